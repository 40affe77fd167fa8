package com.quareno.common.validator;

import com.quareno.common.enums.RecordTypeEnums;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Record type code of a line. See ValidRecordTypeValidator.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidRecordTypeValidator.class)
public @interface ValidRecordType {

    String message() default "Wrong RecordType. Should be {contentType}";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // The record type the value must hold.
    RecordTypeEnums contentType();
}
