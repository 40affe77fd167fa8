/*
 * Checks at class level that the date in the field named by secondFieldName falls strictly before
 * the date in the field named by firstFieldName. initialize copies both names from the annotation,
 * and isValid reads the two fields by reflection on each call. A null object, a missing field, a
 * null date or any failure while reading the fields all return false.
 */
package com.quareno.common.validator;

import java.lang.reflect.Field;
import java.time.LocalDate;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.ReflectionUtils;

@Slf4j
public class DateBeforeValidator implements ConstraintValidator<DateBefore, Object> {

    /**
     * Name of the field holding the later bound, set once by initialize and reused for every
     * object checked.
     */
    private String firstFieldName;
    private String secondFieldName;

    @Override
    public void initialize(DateBefore constraintAnnotation) {
        this.firstFieldName = constraintAnnotation.firstFieldName();
        this.secondFieldName = constraintAnnotation.secondFieldName();


    }

    public boolean isValid(Object value, ConstraintValidatorContext context) {


        if (value == null) {
            return false;
        }


        try {
            Class<?> clazz = value.getClass();
            // Spring's findField also searches superclasses, so a field declared in a parent class
            // is found.
            Field firstField = ReflectionUtils.findField(clazz, firstFieldName);
            Field secondField = ReflectionUtils.findField(clazz, secondFieldName);

            if (firstField == null || secondField == null) {
                return false;
            }
            firstField.setAccessible(true);
            // The cast throws ClassCastException if the field is not a LocalDate, and the catch
            // below turns that into false.
            LocalDate firstDate = (LocalDate) firstField.get(value);


            secondField.setAccessible(true);
            LocalDate secondDate = (LocalDate) secondField.get(value);


            // A missing date counts as a failure. Identical dates also fail because isBefore is
            // strict.
            if (firstDate == null || secondDate == null) {
                return false;
            }
            /**
             * This validator is being used to validate that the secondDate is occurring
             * before the firstDate.
             */
            return secondDate.isBefore(firstDate);

        } catch (Exception e) {
            log.error("Cannot validate for '{}'!", value, e);
            return false;
        }
    }
}
