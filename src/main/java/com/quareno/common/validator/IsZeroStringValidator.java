/*
 * Passes only a value whose string form is non-empty and made entirely of '0' characters, such as
 * "0" or "000".
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class IsZeroStringValidator implements ConstraintValidator<IsZeroString, Object> {

    @Override
    public void initialize(IsZeroString constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        // false when o is null, empty or not made of zeros only
        if (o == null || String.valueOf(o).isEmpty()) {
            return false;
        }
        // No trimming is done, so "0 " fails, as do "0.0" and "00a".
        return StringUtils.containsOnly(String.valueOf(o), '0');
    }
}
