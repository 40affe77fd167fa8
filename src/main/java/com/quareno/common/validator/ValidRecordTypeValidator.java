/*
 * Accepts a String whose trimmed text equals the value of the RecordTypeEnums constant set in the
 * annotation's contentType.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.RecordTypeEnums;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Validation used for {@link RecordTypeEnums} types.
 *
 */
@Slf4j
public class ValidRecordTypeValidator implements ConstraintValidator<ValidRecordType, Object> {

    /**
     * Set once in initialize from the annotation, so each annotated field is compared against its
     * own record type.
     */
    private RecordTypeEnums contentType;

    @Override
    public void initialize(final ValidRecordType constraintAnnotation) {
        this.contentType = constraintAnnotation.contentType();
    }

    @Override
    public boolean isValid(final Object value, final ConstraintValidatorContext context) {

        // Null input, or an annotation with no type configured, fails rather than passes.
        if (value == null || this.contentType == null) {
            return false;
        }

        final String input = (String) value;
        // Only the input is trimmed. The enum's value is compared exactly and is case-sensitive.
        return this.contentType.getValue().equals(input.trim());
    }
}
