/*
 * Runtime Bean Validation constraint for optional FIN fields and getters, checked by
 * ValidFinIfValueExistsValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Optional FIN: blank passes. See ValidFinIfValueExistsValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidFinIfValueExistsValidator.class)
public @interface ValidFinIfValueExists {

    // The text names both accepted outcomes, blank or a FIN, to match the optional check.
    String message() default "Must be blank or a valid FIN";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
