package com.quareno.common.enums.citizen;

/**
 * Tag marking why an address is invalid, one letter in the file. SPACE is the blank tag of a
 * valid address. toString gives the code; entities store the constant name.
 */
public enum InvalidAddressTagEnum {

    SPACE(""),
    D("D"),
    M("M"),
    F("F"),
    G("G"),
    I("I"),
    N("N"),
    P("P"),
    S("S");

    private String value;

    InvalidAddressTagEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
