/*
 * A field or getter constraint checked by IsZeroStringValidator, with no attributes beyond
 * message, groups and payload.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * See IsZeroStringValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IsZeroStringValidator.class)
public @interface IsZeroString {

    // Used as the violation text unless the annotated member sets its own message.
    String message() default "Must contain zeros only";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
