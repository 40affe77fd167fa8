/*
 * A field or getter constraint checked by ValidAddressIndicatorValidator, whose Javadoc ties the
 * annotated member to BaseIndicator, and it declares only message, groups and payload.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Checks the value of a {@link com.quareno.common.models.BaseIndicator} field. See
 * ValidAddressIndicatorValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidAddressIndicatorValidator.class)
public @interface ValidAddressIndicator {

    // Default violation text, used unless the annotated member sets its own message.
    String message() default "Address indicator must be \"\" (space), \"C\" or \"Z\"";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
