/*
 * Runtime Bean Validation constraint for fields and getters that hold an address indicator code,
 * checked by ValidInvalidAddressIndicatorValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Invalid-address tag. Lists the codes ValidInvalidAddressIndicatorValidator accepts, so keep both
 * in step.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidInvalidAddressIndicatorValidator.class)
public @interface ValidInvalidAddressIndicator {

    // The message lists the accepted codes and empty, so a code added to or removed from the
    // validator must also be edited here.
    String message() default "Invalid address indicator must be \"D\", \"M\", \"F\", \"G\", \"I\", \"N\", \"P\", \"S\" or empty";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
