package com.quareno.common.enums.citizen;

/**
 * Type of an NCA address, one letter in the file. toString gives the code; entities store the
 * constant name.
 */
public enum NcaAddressTypeEnum {

    S("S");

    private String value;

    NcaAddressTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the code. An unknown or null code returns null, not an
     * exception.
     */
    public static NcaAddressTypeEnum fromString(String code) {
        for (NcaAddressTypeEnum enumVal : NcaAddressTypeEnum.values()) {
            if (enumVal.value.equals(code)) {
                return enumVal;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
