/*
 * Accepts a non-null value whose trimmed text consists only of digits, without checking that it
 * fits any numeric type.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Numeric string validator.
 *
 */
@Slf4j
public class ValidNumericStringValidator implements ConstraintValidator<ValidNumericString, Object> {

    @Override
    public void initialize(final ValidNumericString constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        if (o == null) {

            return false;
        }

        // Trimming first lets " 007" pass. StringUtils.isNumeric rejects an empty result, so
        // whitespace-only input fails, as do "+1" and "2.5".
        final String numericString = String.valueOf(o).trim();

        if (!StringUtils.isNumeric(numericString)) {

            return false;
        }

        return true;
    }
}
