package com.quareno.common.validator;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.models.validated.mha.NewMhaAddress;
import com.quareno.common.models.validated.mha.OldMhaAddress;

/**
 * Utility to evaluate overseas address checks for MHA group validations
 */
public class MhaOverseasAddressValidatorUtils {

    /**
     * Checks whether applicable for the given {@link AddressIndicatorEnum}
     *
     * @param addressIndicatorEnum the given address indicator enum
     * @return true if applicable
     */
    public static boolean isApplicable(AddressIndicatorEnum addressIndicatorEnum) {
        // Null-safe. Only AddressIndicatorEnum.C makes the overseas check apply.
        return addressIndicatorEnum != null && addressIndicatorEnum.equals(AddressIndicatorEnum.C);
    }

    /**
     * Checks whether the new mha address is marked overseas for the given {@link AddressIndicatorEnum}
     *
     * @param addressIndicator the given address indicator enum
     * @param newMhaAddress    the new mha address
     * @return true if {@link AddressIndicatorEnum} is marked as Overseas for the given {@link NewMhaAddress}
     */
    public static boolean isNewMhaAddressMarkedOverseas(AddressIndicatorEnum addressIndicator, NewMhaAddress newMhaAddress) {
        // Repeats the C test so it also holds when called without isApplicable. A null indicator
        // or address gives false, but a null address type throws at equals.
        return addressIndicator != null && newMhaAddress != null && addressIndicator.equals(AddressIndicatorEnum.C)
                && newMhaAddress.getNewMhaAddressType().equals(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
    }

    /**
     * Checks whether the old mha address is marked overseas for the given {@link AddressIndicatorEnum}
     *
     * @param addressIndicator the given address indicator enum
     * @param oldMhaAddress    the old mha address
     * @return true if {@link AddressIndicatorEnum} is marked as Overseas for the given {@link OldMhaAddress}
     */
    public static boolean isOldMhaAddressMarkedOverseas(AddressIndicatorEnum addressIndicator, OldMhaAddress oldMhaAddress) {
        // Repeats the C test so it also holds when called without isApplicable. A null indicator
        // or address gives false, but a null address type throws at equals.
        return addressIndicator != null && oldMhaAddress != null && addressIndicator.equals(AddressIndicatorEnum.C)
                && oldMhaAddress.getOldMhaAddressType().equals(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
    }
}
