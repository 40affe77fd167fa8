/*
 * Accepts only the uppercase characters 'I', 'U' and 'D', so lowercase letters fail.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ValidActionCodeValidator implements ConstraintValidator<ValidActionCode, Object> {

	@Override
	public void initialize(final ValidActionCode actionCode) {
	}

	public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
		// Unboxing needs a non-null Character. Null throws NullPointerException, and other types
		// throw ClassCastException.
		char c = (Character) o;
		return c =='I' || c == 'U' || c == 'D';
	}
}
