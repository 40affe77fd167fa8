/*
 * Treats a blank value as valid. A non-blank value must have exactly the configured length,
 * contain no inner space and pass ValidationUtils.isValidDate. A null value fails.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ValidDateIfValueExistValidator implements ConstraintValidator<ValidDateIfValueExist, Object> {

    /**
     * Read from minSizeIfValueExist but used as an exact length, not as a minimum.
     */
    private int requiredLength;

    @Override
    public void initialize(ValidDateIfValueExist constraintAnnotation) {
        this.requiredLength = constraintAnnotation.minSizeIfValueExist();
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null) {
            return false;
        }

        String dateString = String.valueOf(o).trim();

        if (dateString.isEmpty()) {
            // Whitespace-only input trims to empty and passes here.
            return true;
        }

        // The length must equal requiredLength. With 8, a 7-character value like
        // "1234567" fails, and so does any value with an inner space.
        if (dateString.length() != requiredLength || dateString.contains(" ")) {
            return false;
        }

        return ValidationUtils.isValidDate(dateString);
    }
}
