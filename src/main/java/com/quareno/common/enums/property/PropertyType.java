package com.quareno.common.enums.property;

/**
 * Property type of an HDB property record, one letter in the file. toString gives the code;
 * entities store the constant name.
 */
public enum PropertyType {
    HDB("H"),
    NON_HDB("N"),
    PREWAR_SIT_PSA("P");

    private String value;

    PropertyType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
