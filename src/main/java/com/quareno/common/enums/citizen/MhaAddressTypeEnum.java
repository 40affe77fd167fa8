package com.quareno.common.enums.citizen;

/**
 * Type of an MHA address, one letter in the file. "C" marks an overseas address, the type that
 * goes with address indicator C. SPACE is the blank type. toString gives the code; entities store
 * the constant name.
 */
public enum MhaAddressTypeEnum {

    SPACE(""),
    A("A"),
    B("B"),
    OVERSEAS_ADDRESS("C"),
    D("D"),
    E("E"),
    F("F"),
    I("I"),
    Q("Q"),
    X("X");

    private String value;

    MhaAddressTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match on the code. An unknown or null code returns null, not an
     * exception.
     */
    public static MhaAddressTypeEnum fromString(String code) {
        for (MhaAddressTypeEnum enumVal : MhaAddressTypeEnum.values()) {
            if (enumVal.getValue().equals(code)) {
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
