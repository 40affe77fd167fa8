/*
 * A Bean Validation constraint for fields and getters that carries only the message, groups and
 * payload attributes the specification requires, while IntegerValueEqualBeforeCurrentYearValidator
 * does the check.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Whole number up to and including the current year. See
 * IntegerValueEqualBeforeCurrentYearValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IntegerValueEqualBeforeCurrentYearValidator.class)
public @interface IntegerValueEqualBeforeCurrentYear {

    // Fixed text with no placeholders, since the annotation has no attributes of its own to put
    // into it.
    String message() default "Must be a whole number not after the current year";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
