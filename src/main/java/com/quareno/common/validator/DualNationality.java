package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level cross-field check between a nationality and its dual-nationality flag. See
 * DualNationalityValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = DualNationalityValidator.class)
public @interface DualNationality {

    String message() default "{firstFieldName} and {secondFieldName} disagree on dual nationality";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // Name of the BulkNationalityEnum field.
    String firstFieldName();
    // Name of the YesNoTypeEnum dual-nationality flag.
    String secondFieldName();
}
