/*
 * Checks the trimmed string form of a value against the pattern given by the annotation's
 * dateFormat, with the parse itself done by ValidationUtils.isValidDate.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Custom validator that checks input dates based on a specified format.
 */
@Slf4j
public class ValidDateBasedOnFormatValidator implements ConstraintValidator<ValidDateBasedOnFormat, Object> {

    /**
     * Pattern copied once in initialize and reused for every call.
     */
    private String dateFormat;

    @Override
    public void initialize(ValidDateBasedOnFormat constraintAnnotation) {
        this.dateFormat = constraintAnnotation.dateFormat();
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null || dateFormat == null) {
            return false;
        }

        String dateString = String.valueOf(o).trim();

        // Outer blanks are trimmed away, but a value with an inner space, such as "01 02", fails
        // before parsing.
        if (dateString.isEmpty() || dateString.contains(" ")) {
            return false;
        }

        return ValidationUtils.isValidDate(dateString, dateFormat);
    }
}
