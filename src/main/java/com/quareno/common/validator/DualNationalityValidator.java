/*
 * Cross-checks two fields of the validated object, read by reflection: a nationality enum from
 * firstFieldName and a yes/no enum from secondFieldName. A DUAL_CITIZENSHIP nationality requires
 * the flag's value not to be "N". A NON_SINGAPORE_CITIZEN nationality requires it not to be "Y".
 * Any other nationality passes without reading the flag. Any exception, such as a missing field or
 * a null flag where it is read, is logged and yields false.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.BulkNationalityEnum;
import com.quareno.common.enums.YesNoTypeEnum;

import java.lang.reflect.Field;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.ReflectionUtils;

@Slf4j
public class DualNationalityValidator implements ConstraintValidator<DualNationality, Object> {

    private String firstFieldName;
    private String secondFieldName;
    @Override
    public void initialize(DualNationality constraintAnnotation) {
        this.firstFieldName = constraintAnnotation.firstFieldName();
        this.secondFieldName = constraintAnnotation.secondFieldName();
    }

    public boolean isValid(Object value, ConstraintValidatorContext context) {

        if (value == null) {
            return false;
        }

        try {
            Class<?> clazz = value.getClass();
            Field firstField = ReflectionUtils.findField(clazz, firstFieldName);

            firstField.setAccessible(true);
            BulkNationalityEnum nationality = (BulkNationalityEnum) firstField.get(value);

            Field secondField = ReflectionUtils.findField(clazz, secondFieldName);

            secondField.setAccessible(true);
            YesNoTypeEnum dualNationality = (YesNoTypeEnum) secondField.get(value);

            // A missing nationality is treated as NON_SINGAPORE_CITIZEN, so with a flag of "Y" it
            // fails.
            if (nationality == null) {
                nationality = BulkNationalityEnum.NON_SINGAPORE_CITIZEN;
            }

            if (nationality == BulkNationalityEnum.DUAL_CITIZENSHIP) {
                // Only the string value "N" fails here, and any other flag value passes.
                if(dualNationality.getValue().equals("N")) {
                    log.error("Nationality indicates space but Dualnationality is NO. Invalid entry");
                    return false;
                }
                return true;
                }

            else if (nationality == BulkNationalityEnum.NON_SINGAPORE_CITIZEN && dualNationality.getValue().equals("Y")){
                log.error("Dual citizen must include Singaporean nationality. Invalid entry.");
                return false;

                }



        }

        catch (Exception e) {

            log.error("Cannot validate for '{}'!", value, e);
            return false;
        }

        // Reached for nationalities other than the two checked, and for NON_SINGAPORE_CITIZEN with
        // a flag that is not "Y".
        return true;

        }
    }
