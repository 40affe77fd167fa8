package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Whole number strictly greater than valueToCompare. See IntegerValueAfterValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IntegerValueAfterValidator.class)
public @interface IntegerValueAfter {

    String message() default "Must be a whole number greater than {valueToCompare}";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // The value must be strictly greater than this.
    int valueToCompare();
}
