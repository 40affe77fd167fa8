/*
 * Field or method constraint, kept at runtime and checked by ValidBankCodeValidator, that limits a
 * value to one of four bank codes.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidBankCodeValidator.class)
public @interface ValidBankCode {
    // Default error text listing the same four codes the validator accepts.
    String message() default "Must be \"DBS\",\"POSB\",\"OCB\", or \"UOB\"";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
