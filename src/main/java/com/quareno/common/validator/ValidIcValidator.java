/*
 * Checks a value as an IC by casting it to String and returning IdValidator.isIdValid, with no
 * trimming or null handling of its own.
 */
package com.quareno.common.validator;

import com.quareno.common.IdValidator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid IC validator.
 *
 */
@Slf4j
public class ValidIcValidator implements ConstraintValidator<ValidIc, Object> {

    @Override
    public void initialize(final ValidIc constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {
        return IdValidator.isIdValid((String) o);
    }
}
