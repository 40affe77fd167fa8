package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.ReportAsSingleViolation;

/**
 * NRIC or FIN. Composed over {@link ValidIc}, so ValidIcValidator does the check; a failure is
 * reported once, with this annotation's message.
 */
@ValidIc
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@ReportAsSingleViolation
public @interface ValidID {

    String message() default "Invalid ID: must be a valid NRIC or FIN";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
