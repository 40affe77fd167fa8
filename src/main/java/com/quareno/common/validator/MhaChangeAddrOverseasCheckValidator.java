/*
 * Checks a ChangeAddressValidated object. When its old or new address indicator is C, the matching
 * old or new address must be present and have type OVERSEAS_ADDRESS, and both tests go through
 * MhaOverseasAddressValidatorUtils. The old address is checked first, and the new one only if the
 * old one passed. A null object fails, and an object of any other class passes untouched.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.models.validated.mha.ChangeAddressValidated;
import com.quareno.common.models.validated.mha.NewMhaAddress;
import com.quareno.common.models.validated.mha.OldMhaAddress;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MhaChangeAddrOverseasCheckValidator implements ConstraintValidator<MhaChangeAddrOverseasCheck, Object> {


    @Override
    public void initialize(MhaChangeAddrOverseasCheck constraintAnnotation) {
    }

    @Override
    public boolean isValid(Object o, ConstraintValidatorContext constraintValidatorContext) {

        if (o == null) {
            return false;
        }
        // The class comparison is exact, so a subclass of ChangeAddressValidated also skips the
        // check and passes.
        if (!o.getClass().equals(ChangeAddressValidated.class)) {
            return true;
        }

        // initialize to true to
        // 1) pass through validation if not applicable
        // 2) if applicable, ensure both new and old are marked as overseas
        boolean isValid = true;
        ChangeAddressValidated changeAddressValidated = (ChangeAddressValidated) o;
        AddressIndicatorEnum oldAddressIndicator = changeAddressValidated.getOldAddressIndicator();
        OldMhaAddress oldMhaAddress = changeAddressValidated.getOldMhaAddress();

        AddressIndicatorEnum newAddressIndicator = changeAddressValidated.getNewAddressIndicator();
        NewMhaAddress newMhaAddress = changeAddressValidated.getNewMhaAddress();

        // isApplicable is true only for indicator C. Example: old indicator C with an overseas old
        // address and a null new indicator gives true.
        if (MhaOverseasAddressValidatorUtils.isApplicable(oldAddressIndicator)) {
            isValid = MhaOverseasAddressValidatorUtils.isOldMhaAddressMarkedOverseas(oldAddressIndicator, oldMhaAddress);
        }
        // The isValid guard skips the new-address check once the old one has failed, so the first
        // failure decides the result.
        if (isValid && MhaOverseasAddressValidatorUtils.isApplicable(newAddressIndicator)) {
            isValid = MhaOverseasAddressValidatorUtils.isNewMhaAddressMarkedOverseas(newAddressIndicator, newMhaAddress);
        }
        return isValid;
    }
}
