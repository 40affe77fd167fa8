/*
 * Runtime Bean Validation constraint for fields and getters that hold a date of birth as text,
 * checked by ValidDOBValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Date of birth given as text. See ValidDOBValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidDOBValidator.class)
public @interface ValidDOB {

    // The default text spells out the accepted shape, so keep it in step with the validator's
    // rule.
    String message() default "Must be a date of birth in yyyyMMdd format (00 allowed for an unknown month or day)";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
