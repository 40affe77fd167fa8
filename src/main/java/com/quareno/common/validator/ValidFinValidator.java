/*
 * Checks a value as a FIN by casting it to String and returning IdValidator.isFinValid. Unlike the
 * if-value-exists variant, there is no null or blank short-circuit here.
 */
package com.quareno.common.validator;

import com.quareno.common.IdValidator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid FIN validator.
 *
 */
@Slf4j
public class ValidFinValidator implements ConstraintValidator<ValidFin, Object> {

    @Override
    public void initialize(final ValidFin constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {
        return IdValidator.isFinValid((String) o);
    }
}
