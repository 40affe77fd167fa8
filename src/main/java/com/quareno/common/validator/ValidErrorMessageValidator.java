/*
 * Accepts an ErrorMessage as valid when it carries at least one of its two payloads, the incoming
 * record or the validated data.
 */
package com.quareno.common.validator;

import com.quareno.common.models.ErrorMessage;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid Error Message validator.
 *
 */
@Slf4j
public class ValidErrorMessageValidator implements ConstraintValidator<ValidErrorMessage, Object> {

    @Override
    public void initialize(final ValidErrorMessage constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object object, final ConstraintValidatorContext constraintValidatorContext) {

        // The validated object is cast straight to ErrorMessage, so a value of any other type
        // fails the cast instead of being judged.
        final ErrorMessage errorMessage = (ErrorMessage) object;

        final boolean hasIncomingRecord = errorMessage.getIncomingRecord() != null;
        final boolean hasValidatedData = errorMessage.getValidatedData() != null;

        // Fails only when both are null; either one being present is enough.
        return hasIncomingRecord || hasValidatedData;
    }
}
