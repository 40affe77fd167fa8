/*
 * A field or getter constraint whose outcome IsUpperCaseValidator decides, declaring only the
 * message, groups and payload the specification requires.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * See IsUpperCaseValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IsUpperCaseValidator.class)
public @interface IsUpperCase {

    String message() default "Must be in uppercase";
    Class<?>[] groups() default {};
    // Lets a usage attach Payload classes to a violation, with none by default.
    Class<? extends Payload>[] payload() default {};
}
