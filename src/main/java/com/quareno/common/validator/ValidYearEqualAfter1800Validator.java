/*
 * Accepts a LocalDate whose year is 1800 or later; null fails.
 */
package com.quareno.common.validator;

import java.time.LocalDate;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid Year validator.
 *
 */
@Slf4j
public class ValidYearEqualAfter1800Validator implements ConstraintValidator<ValidYearEqualAfter1800, Object> {

    @Override
    public void initialize(final ValidYearEqualAfter1800 constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        try {

            if (o == null) {

                return false;
            }

            final LocalDate localDate = (LocalDate) o;

            // Year 1800 itself passes, and any date in 1799 or earlier fails.
            return !(localDate.getYear() < 1800);
            
        } catch (final Exception e) {

            // A value that is not a LocalDate fails the cast. It is logged here and falls through
            // to false instead of throwing.
            log.error("ValidYearEqualAfter1800Validator - Unable to cast to LocalDate.");
        }

        return false;
    }
}
