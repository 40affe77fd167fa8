package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class IsUpperCaseValidator implements ConstraintValidator<IsUpperCase, Object> {

    @Override
    public void initialize(IsUpperCase constraintAnnotation) {
    }
    /**
     * Expects a String. Other types throw ClassCastException, and null throws at text.equals.
     */
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        String text = (String) o;


        if (text.equals("")) {
            return true;
        } else {
            // Digits and other characters with no case pass; each letter must be uppercase
            for (int i = 0; i <= text.length() - 1;i++){
                char c = text.charAt(i);
                char charupper = Character.toUpperCase(c); // uppercase form of the character

                if (Character.isDigit(c)) {
                    continue;
                }
                else if (c != charupper){
                    log.error("Column entry must be uppercase.");
                    return false;
                }
            }
            }
        return true;
        }
    }
