/*
 * Runtime Bean Validation constraint for LocalDate fields and getters, checked by
 * ValidYearEqualAfter1800Validator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * LocalDate whose year is 1800 or later. See ValidYearEqualAfter1800Validator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidYearEqualAfter1800Validator.class)
public @interface ValidYearEqualAfter1800 {

    // This message is reported unless the use site sets its own text; a date in 1799, for example,
    // is expected to produce it.
    String message() default "Year must be 1800 or later";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
