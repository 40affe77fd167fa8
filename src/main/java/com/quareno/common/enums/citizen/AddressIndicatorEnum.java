/*
 * Maps each constant to its stored code, with SPACE mapped to the empty string, and looks
 * constants up by that code; toString prints the code, not the constant name.
 */
package com.quareno.common.enums.citizen;

public enum AddressIndicatorEnum {

    SPACE(""),
    C("C"),
    Z("Z");

    private String value;

    AddressIndicatorEnum(String value) {
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

    public static AddressIndicatorEnum fromString (String code) {
        for (AddressIndicatorEnum enumVal : AddressIndicatorEnum.values()) {
            if (enumVal.getValue().equals(code)) {
                return enumVal;
            }
        }
        // Unmatched codes, null included, give null rather than an exception.
        return null;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
