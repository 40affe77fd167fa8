/*
 * Accepts a String exactly equal to "DBS", "POSB", "OCB" or "UOB". There is no trimming or case
 * folding, so "dbs" and " DBS" fail.
 */
package com.quareno.common.validator;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ValidBankCodeValidator implements ConstraintValidator<ValidBankCode, Object> {

	@Override
	public void initialize(final ValidBankCode bankCode) {
	}

	@Override
	public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {

		String bankCode = (String) o;

		// A null String makes this switch throw NullPointerException instead of returning false.
		switch (bankCode) {
			case "DBS":
			case "POSB":
			case "OCB":
			case "UOB":
				return true;
			default:
				return false;
		}
	}
}
