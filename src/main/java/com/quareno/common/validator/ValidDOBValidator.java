/*
 * Rejects null and blank values, then accepts the trimmed text only if
 * ValidationUtils.dateOfBirthStringToLocalDate returns a LocalDate for it.
 */
package com.quareno.common.validator;

import java.time.LocalDate;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Validates a date of birth given as a string by converting it to a LocalDate.
 */
@Slf4j
public class ValidDOBValidator implements ConstraintValidator<ValidDOB, Object> {

    @Override
    public void initialize(ValidDOB constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null) {
            return false;
        }
        String inputDateString = String.valueOf(o).trim();

        // Whitespace-only input is empty after trimming and fails here without reaching the
        // parser.
        if (inputDateString.isEmpty()) {
            return false;
        }

        // The parsing rules live in ValidationUtils, and a null result is read as an unparseable
        // date.
        LocalDate convertedDate = ValidationUtils.dateOfBirthStringToLocalDate(inputDateString);
        return convertedDate != null;
    }
}
