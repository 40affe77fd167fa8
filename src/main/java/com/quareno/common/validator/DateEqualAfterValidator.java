/*
 * Checks that the date in the field named by secondFieldName is on or after the date in the field
 * named by firstFieldName, reading both fields by reflection on the object being validated. A null
 * object passes. A null date or any reflection failure fails.
 */
package com.quareno.common.validator;

import java.lang.reflect.Field;
import java.time.LocalDate;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.ReflectionUtils;

@Slf4j
public class DateEqualAfterValidator implements ConstraintValidator<DateEqualAfter, Object> {

    private String firstFieldName;
    private String secondFieldName;

    @Override
    public void initialize(DateEqualAfter constraintAnnotation) {
        this.firstFieldName = constraintAnnotation.firstFieldName();
        this.secondFieldName = constraintAnnotation.secondFieldName();
    }

    public boolean isValid(Object value, ConstraintValidatorContext context) {

        if (value == null) {
            // Unlike a null date below, a null object is accepted.
            return true;
        }

        try {
            Class<?> clazz = value.getClass();
            // There is no null check here. A missing field makes setAccessible throw
            // NullPointerException, which the catch logs and turns into false.
            Field firstField = ReflectionUtils.findField(clazz, firstFieldName);

            firstField.setAccessible(true);
            LocalDate firstDate = (LocalDate) firstField.get(value);


            Field secondField = ReflectionUtils.findField(clazz, secondFieldName);
            secondField.setAccessible(true);
            LocalDate secondDate = (LocalDate) secondField.get(value);

            // Equal dates pass because isEqual is joined with isAfter, so the test amounts to "not
            // before".
            if (firstDate == null || secondDate == null) {
                return false;
            }
            /**
             * The declarations are made to let us know which date to compare.
             * If the secondDate is equal to or after the firstDate, then it is considered
             * valid.
             */
            return secondDate.isAfter(firstDate)||secondDate.isEqual(firstDate);

        } catch (Exception e) {
            log.error("Cannot validate for '{}'!", value, e);
            return false;
        }

    }
}
