package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Date given as text in the pattern named by dateFormat. See ValidDateBasedOnFormatValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidDateBasedOnFormatValidator.class)
public @interface ValidDateBasedOnFormat {

    String message() default "Must be a valid date in {dateFormat} format";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // The pattern the value is parsed against, e.g. "ddMMyyyy".
    String dateFormat();
}
