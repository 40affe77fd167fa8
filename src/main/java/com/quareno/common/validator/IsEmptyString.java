/*
 * A field or getter constraint with only the required message, groups and payload attributes,
 * where IsEmptyStringValidator decides what passes.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Blank text only. See IsEmptyStringValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IsEmptyStringValidator.class)
public @interface IsEmptyString {

    String message() default "Must be empty";
    // Empty by default, which places the check in the Default group.
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
