/*
 * Requires a non-null value whose trimmed string form is non-empty, has no inner space and passes
 * the one-argument ValidationUtils.isValidDate.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ValidDateValidator implements ConstraintValidator<ValidDate, Object> {

    @Override
    public void initialize(final ValidDate validDate) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null) {
            return false;
        }

        String dateString = String.valueOf(o).trim();

        // Unlike ValidDateIfValueExistValidator, blank input fails here.
        if (dateString.isEmpty() || dateString.contains(" ")) {
            return false;
        }

        return ValidationUtils.isValidDate(dateString);
    }
}
