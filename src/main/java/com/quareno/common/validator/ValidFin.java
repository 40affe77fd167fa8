/*
 * Runtime Bean Validation constraint for fields and getters, checked by ValidFinValidator.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * FIN check. See ValidFinValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidFinValidator.class)
public @interface ValidFin {

    // Bean Validation requires message, groups and payload on every constraint; this message is
    // reported unless the use site sets its own.
    String message() default "Invalid FIN";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
