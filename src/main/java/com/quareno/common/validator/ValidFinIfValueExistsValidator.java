package com.quareno.common.validator;

import com.quareno.common.IdValidator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid FIN if value exists validator. Unlike {@link ValidFinValidator}, this allows the field to be empty. (white space
 * is also allowed)
 *
 */
@Slf4j
public class ValidFinIfValueExistsValidator implements ConstraintValidator<ValidFinIfValueExists, Object> {

    @Override
    public void initialize(final ValidFinIfValueExists constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        // Null and blank values pass, so the field is optional; only non-blank text reaches the
        // FIN check.
        if (o == null) {
            return true;
        }

        // Trimmed first so whitespace-only input counts as empty and surrounding spaces are not
        // part of the checked FIN.
        final String objectString = String.valueOf(o).trim();

        if (objectString.isEmpty()) {
            return true;
        }

        return IdValidator.isFinValid(objectString);
    }
}
