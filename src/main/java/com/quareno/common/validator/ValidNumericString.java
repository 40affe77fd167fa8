/*
 * Runtime Bean Validation constraint for fields and getters that hold digit-only text of any
 * length, checked by ValidNumericStringValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Text made of digits only, of any length. See ValidNumericStringValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidNumericStringValidator.class)
public @interface ValidNumericString {

    String message() default "Must contain digits only";
    // Empty groups puts the constraint in the Default group, so a validate call that names no
    // groups runs it.
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
