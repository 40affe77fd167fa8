/*
 * Accepts a String only if it exactly equals one of a fixed set of one-letter indicator codes or
 * the empty string. The set is rebuilt through populateList on every call.
 */
package com.quareno.common.validator;

import java.util.ArrayList;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Invalid Address Indicator validator.
 *
 */
@Slf4j
public class ValidInvalidAddressIndicatorValidator implements
        ConstraintValidator<ValidInvalidAddressIndicator, Object> {

    @Override
    public void initialize(final ValidInvalidAddressIndicator constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {
        
        // No trimming is done: " D" does not match "D", and a null input is not in the list, so it
        // fails.
        String input = (String) o;
        List<String> invalidAddressIndicators = populateList();
        
        if (invalidAddressIndicators.contains(input)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Returns a new mutable list on each call, so a caller that changes it cannot affect later
     * checks.
     */
    public List<String> populateList() {
        
        List<String> invalidAddressIndicators = new ArrayList<>();
        
        invalidAddressIndicators.add("D");
        invalidAddressIndicators.add("M");
        invalidAddressIndicators.add("F");
        invalidAddressIndicators.add("G");
        invalidAddressIndicators.add("I");
        invalidAddressIndicators.add("N");
        invalidAddressIndicators.add("P");
        invalidAddressIndicators.add("S");
        // The empty string is an accepted value, so a blank indicator passes.
        invalidAddressIndicators.add("");
        
        return invalidAddressIndicators;
    }
}
