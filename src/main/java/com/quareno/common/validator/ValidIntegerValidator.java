/*
 * Accepts a non-null value whose trimmed text is all digits and that FileUtil.tryParseInt also
 * accepts.
 */
package com.quareno.common.validator;

import com.quareno.common.util.FileUtil;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

/**
 * Integer validator.
 *
 */
@Slf4j
public class ValidIntegerValidator implements ConstraintValidator<ValidInteger, Object> {

    @Override
    public void initialize(final ValidInteger constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        if (o == null) {
            return false;
        }

        // String.valueOf lets non-String values be checked through their text, and trimming lets
        // padded fields such as " 42 " pass.
        final String integerString = String.valueOf(o).trim();

        // StringUtils.isNumeric rejects an empty string, signs and decimal points, so "", "-5" and
        // "1.5" fail here before parsing is tried.
        if (!StringUtils.isNumeric(integerString)) {

            return false;
        }

        return FileUtil.tryParseInt(integerString);
    }
}
