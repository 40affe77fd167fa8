package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on two LocalDate fields named by the annotation. See DateEqualAfterValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DateEqualAfterValidator.class)
public @interface DateEqualAfter {

    String message() default "{secondFieldName} must be on or after {firstFieldName}";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // Name of the LocalDate field that must come first.
    String firstFieldName();
    // Name of the LocalDate field that must fall on or after the first.
    String secondFieldName();
}
