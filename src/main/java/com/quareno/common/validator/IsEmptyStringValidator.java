/*
 * Passes only when the value's string form is empty after trimming, so "" and "   " pass while "a"
 * fails. Null fails.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class IsEmptyStringValidator implements ConstraintValidator<IsEmptyString, Object> {

    @Override
    public void initialize(IsEmptyString constraintAnnotation) {
    }

    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null) {
            return false;
        }
        // String.valueOf lets any type through, so non-strings are judged by their toString text.
        return String.valueOf(o).trim().isEmpty();
    }
}
