/*
 * Accepts a value whose trimmed string form is a non-negative whole number no greater than the
 * current year, which is read from the system clock on each call. Null, non-digit text and numbers
 * too large for an int fail.
 */
package com.quareno.common.validator;

import java.time.LocalDate;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class IntegerValueEqualBeforeCurrentYearValidator  implements ConstraintValidator<IntegerValueEqualBeforeCurrentYear, Object> {

    @Override
    public void initialize(IntegerValueEqualBeforeCurrentYear constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        try {
            if (value == null) {
                return false;
            }
            String valueString = String.valueOf(value).trim();
            // commons-lang3 isNumeric accepts digits only, so "-1", "+5", "2.0" and the empty
            // string all fail here.
            if (!StringUtils.isNumeric(valueString)) {
                return false;
            }
            int valueInt = Integer.parseInt(valueString);
            int currentYear = LocalDate.now().getYear();
            return valueInt <= currentYear;
        } catch (NumberFormatException nfe) {
            // Reached when the digits overflow int, for example "99999999999".
            log.error("IntegerValueEqualBeforeCurrentYearValidator - Unable to parse to integer.");
        }
        return false;
    }
}
