package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on two LocalDate fields named by the annotation. See DateBeforeValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DateBeforeValidator.class)
public @interface DateBefore {

    String message() default "{secondFieldName} must be before {firstFieldName}";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // Name of the LocalDate field that must come later.
    String firstFieldName();
    // Name of the LocalDate field that must come strictly before the first.
    String secondFieldName();
}
