package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

/**
 * Integer validator that checks that any input value is numeric
 * before checking against valueToCompare.
 */
@Slf4j
public class IntegerValueAfterValidator implements ConstraintValidator<IntegerValueAfter, Object> {

    private int valueToCompare;

    @Override
    public void initialize(IntegerValueAfter constraintAnnotation) {
        this.valueToCompare = constraintAnnotation.valueToCompare();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        try {
            if (value == null) {
                return false;
            }

            // String.valueOf lets both Integer and String input through, and trim drops
            // surrounding spaces.
            String valueString = String.valueOf(value).trim();
            // Custom if check to fail isValid if value is not numeric.
            if (!StringUtils.isNumeric(valueString)) {
                return false;
            }

            // The isNumeric check above already rejects signs, decimals and empty text. A digit
            // run beyond int range, such as "99999999999", throws here and returns false.
            int valueInt = Integer.parseInt(valueString);
            // The comparison is strict. With valueToCompare 0, "0" fails and "1" passes.
            return valueInt > valueToCompare;
        } catch (NumberFormatException nfe) {
            log.error("IntegerValueAfterValidator - Unable to parse to integer.");
        }
        return false;
    }
}
