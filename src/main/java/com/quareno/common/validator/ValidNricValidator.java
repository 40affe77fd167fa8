/*
 * Checks a value as an NRIC by casting it to String and returning IdValidator.isNricValid, with no
 * trimming or null handling of its own.
 */
package com.quareno.common.validator;

import com.quareno.common.IdValidator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid NRIC validator.
 *
 */
@Slf4j
public class ValidNricValidator implements ConstraintValidator<ValidNric, Object> {

    @Override
    public void initialize(final ValidNric constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {
        return IdValidator.isNricValid((String) o);
    }
}
