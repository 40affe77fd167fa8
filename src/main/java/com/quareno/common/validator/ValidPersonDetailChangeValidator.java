/*
 * Checks a person-detail change by the kind of item changed. A new gender must be one of the
 * Gender enum's values, and a new name must be non-empty. A new date of birth or death must be a
 * strict yyyyMMdd date with a year of 1800 or later. The default violation is switched off so each
 * broken rule reports its own message through the context. A null item or value fails before any
 * branch runs, and item kinds without a case pass.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.Gender;
import com.quareno.common.models.validated.mha.PersonDetailChangeValidated;
import com.quareno.common.util.DateUtil;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid Person detail change validator.
 *
 */
@Slf4j
public class ValidPersonDetailChangeValidator implements ConstraintValidator<ValidPersonDetailChange, Object> {

    /**
     * Built once when the class loads, from each Gender constant's getValue. The new value is
     * compared to these strings as is, including case and spacing.
     */
    protected static final List<String> genderValidValues = Arrays.stream(Gender.values()).map(Gender::getValue)
            .collect(Collectors.toList());

    @Override
    public void initialize(final ValidPersonDetailChange constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        // Disable the default error message
        constraintValidatorContext.disableDefaultConstraintViolation();

        final PersonDetailChangeValidated personDetailChange = (PersonDetailChangeValidated) o;
        // Starts true and only one switch branch runs, so the result ends up as that branch's own
        // flag.
        boolean validationResult = true;

        // Checked before the switch, because switching on a null enum or calling length() on a
        // null value would throw.
        if (personDetailChange.getDataItemChanged() == null || personDetailChange.getDataItemNewValue() == null) {

            constraintValidatorContext
                    .buildConstraintViolationWithTemplate("Data Item Changed and Data Item New Value should not be null")
                    .addConstraintViolation();

            return false;
        }

        switch (personDetailChange.getDataItemChanged()) {

        case GENDER:

            final boolean currentCheckValid = genderValidValues.contains(personDetailChange.getDataItemNewValue());

            if (!currentCheckValid) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Invalid DataItemNewValue Format - Invalid Gender")
                        .addConstraintViolation();
            }

            validationResult &= currentCheckValid;

            break;

        case NAME:
            // validationResult is still true here, so this flag is just whether the name has at
            // least one character; a name made only of spaces passes.
            final boolean currentNameCheckValid = validationResult &= (personDetailChange.getDataItemNewValue().length() > 0);

            if (!currentNameCheckValid) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Invalid DataItemNewValue Format - Name should not be empty")
                        .addConstraintViolation();
            }

            validationResult &= currentNameCheckValid;

            break;

        case DATE_OF_BIRTH:

            // ValidationUtils.isValidDate parses with a non-lenient yyyyMMdd SimpleDateFormat, so
            // an impossible day such as 20230230 fails at this step.
            boolean currentDateOfBirthValid = ValidationUtils.isValidDate(personDetailChange.getDataItemNewValue());

            if (!currentDateOfBirthValid) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Invalid DataItemNewValue Format - Incorrect Date of Birth format")
                        .addConstraintViolation();
            }

            else if (LocalDate.parse(personDetailChange.getDataItemNewValue(),
                    DateUtil.DATETIME_FORMATTER_YYYYMMDD).getYear() < 1800) {

                // Reached only after the format check passed. A date such as 17991231 gets this
                // message and is then marked invalid.
                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Year for date of birth cannot be earlier than 1800")
                        .addConstraintViolation();

                currentDateOfBirthValid = false;
            }

            validationResult &= currentDateOfBirthValid;

            break;

        case DATE_OF_DEATH:

            // Uses the same two-stage check as date of birth, with messages specific to date of
            // death.
            boolean currentDateOfDeathValid = ValidationUtils.isValidDate(personDetailChange.getDataItemNewValue());

            if (!currentDateOfDeathValid) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Invalid DataItemNewValue Format - Incorrect Date of Death format")
                        .addConstraintViolation();
            }

            else if (LocalDate.parse(personDetailChange.getDataItemNewValue(),
                    DateUtil.DATETIME_FORMATTER_YYYYMMDD).getYear() < 1800) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate(
                                "Year for date of death cannot be earlier than 1800")
                        .addConstraintViolation();

                currentDateOfDeathValid = false;
            }

            validationResult &= currentDateOfDeathValid;

            break;

        // Other item kinds leave validationResult true, so they pass without any check of the new
        // value.
        default:
        }

        return validationResult;
    }
}
