package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on a {@link com.quareno.common.models.validated.hdb.PropertyValidated}. The
 * validator replaces this message with one per failed rule.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidPropertyValidator.class)
public @interface ValidProperty {

    String message() default "Invalid property";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
