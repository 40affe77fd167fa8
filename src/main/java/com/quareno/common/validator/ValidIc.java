package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * NRIC or FIN check. Also usable on annotation types, so other constraints such as {@link ValidID}
 * can be composed from it. See ValidIcValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidIcValidator.class)
public @interface ValidIc {

    String message() default "Invalid NRIC/FIN";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
