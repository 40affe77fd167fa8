/*
 * Runtime Bean Validation constraint for fields and getters that hold a whole number as text,
 * checked by ValidIntegerValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Digits only, within int range. See ValidIntegerValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidIntegerValidator.class)
public @interface ValidInteger {

    // This message is reported unless the use site sets its own text.
    String message() default "Must be a whole number";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
