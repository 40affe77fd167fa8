/*
 * Runtime Bean Validation constraint for fields and getters that hold a date as text, checked by
 * ValidDateValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Date given as text in yyyyMMdd format. See ValidDateValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidDateValidator.class)
public @interface ValidDate {

    String message() default "Must be a valid date in yyyyMMdd format";
    // Empty groups puts the constraint in the Default group, so a validate call that names no
    // groups runs it.
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
