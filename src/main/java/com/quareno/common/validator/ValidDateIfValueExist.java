package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Optional date given as text: blank passes, otherwise it must be a yyyyMMdd date of the given
 * length. See ValidDateIfValueExistValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidDateIfValueExistValidator.class)
public @interface ValidDateIfValueExist {

    String message() default "Must be blank or a valid date in yyyyMMdd format";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // Exact length a non-blank value must have.
    int minSizeIfValueExist() default 8;
}
