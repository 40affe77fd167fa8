/*
 * Applies the same overseas rule to a NewCitizenValidated object. When its old or new address
 * indicator is C, the matching address must exist with type OVERSEAS_ADDRESS, and the old side is
 * checked before the new. A null object fails, and any other class passes without checks.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.models.validated.mha.NewMhaAddress;
import com.quareno.common.models.validated.mha.OldMhaAddress;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MhaNewCitizenAddrOverseasCheckValidator implements ConstraintValidator<MhaNewCitizenAddrOverseasCheck, Object> {


    @Override
    public void initialize(MhaNewCitizenAddrOverseasCheck constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {
        if (o == null) {
            return false;
        }
        // The class comparison is exact, so subclasses of NewCitizenValidated are not checked and
        // pass.
        if (!o.getClass().equals(NewCitizenValidated.class)) {
            return true;
        }

        // initialize to true to
        // 1) pass through validation if not applicable
        // 2) if applicable, ensure both new and old are marked as overseas
        boolean isValid = true;
        NewCitizenValidated newCitizenValidated = (NewCitizenValidated) o;
        AddressIndicatorEnum oldAddressIndicator = newCitizenValidated.getOldAddressIndicator();
        OldMhaAddress oldMhaAddress = newCitizenValidated.getOldMhaAddress();

        AddressIndicatorEnum newAddressIndicator = newCitizenValidated.getNewAddressIndicator();
        NewMhaAddress newMhaAddress = newCitizenValidated.getNewMhaAddress();

        // Example: old indicator null and new indicator C with a new address of another type gives
        // false from the second check.
        if (MhaOverseasAddressValidatorUtils.isApplicable(oldAddressIndicator)) {
            isValid = MhaOverseasAddressValidatorUtils.isOldMhaAddressMarkedOverseas(oldAddressIndicator, oldMhaAddress);
        }
        // The new side is evaluated only while the old side has not already failed.
        if (isValid && MhaOverseasAddressValidatorUtils.isApplicable(newAddressIndicator)) {
            isValid = MhaOverseasAddressValidatorUtils.isNewMhaAddressMarkedOverseas(newAddressIndicator, newMhaAddress);
        }
        return isValid;
    }
}
