/*
 * Accepts a BaseIndicator whose string value is exactly "", "C" or "Z". A null value fails, and
 * any other string, including lowercase "c", fails.
 */
package com.quareno.common.validator;

import com.quareno.common.models.BaseIndicator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class ValidAddressIndicatorValidator implements ConstraintValidator<ValidAddressIndicator, Object> {

    @Override
    public void initialize(ValidAddressIndicator constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {

        // The object must be a non-null BaseIndicator, or the cast or the getValue call throws.
        BaseIndicator baseIndicator = (BaseIndicator) o;

        if (isIndicatorNull(baseIndicator.getValue())) {
            return false;
        }

        // The null check above is needed because a switch on a null String throws
        // NullPointerException.
        switch (baseIndicator.getValue()) {
            case "":
            case "C":
            case "Z":
                return true;
            default:
                return false;
        }
    }

    private boolean isIndicatorNull(final String value) {
        return value == null;
    }
}
