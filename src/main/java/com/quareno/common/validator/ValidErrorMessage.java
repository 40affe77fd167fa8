/*
 * Type-level Bean Validation constraint, so ValidErrorMessageValidator receives the whole
 * ErrorMessage and can check its fields together.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on an {@link com.quareno.common.models.ErrorMessage}. See
 * ValidErrorMessageValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidErrorMessageValidator.class)
public @interface ValidErrorMessage {

    /**
     * A class-level violation has an empty property path, so this text is what tells the reader
     * which rule failed.
     */
    String message() default "Error message must be linked to an incoming record or to validated data";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
