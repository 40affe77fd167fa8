/*
 * Field or method constraint, kept at runtime and checked by ValidActionCodeValidator, that limits
 * an action code to the characters I, U or D.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidActionCodeValidator.class)

public @interface ValidActionCode {

    // Default error text naming the three allowed codes and their meanings.
    String message() default "Must be \"I\" - Insert,"+"\"U\" - Update, or "+"\"D\" - Delete";
    // groups and payload are the attributes the Bean Validation Constraint contract requires.
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
