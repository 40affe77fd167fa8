package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on a {@link
 * com.quareno.common.models.validated.mha.PersonDetailChangeValidated}. The validator replaces this
 * message with one per failed rule.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidPersonDetailChangeValidator.class)
public @interface ValidPersonDetailChange {

    String message() default "Invalid person detail change";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
