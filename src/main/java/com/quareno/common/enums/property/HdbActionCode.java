package com.quareno.common.enums.property;

/**
 * Action of an HDB property record, one character in the file: "A" for new flats, "U" for an
 * update, "D" for a deletion, blank for none. toString gives the code; entities store the constant
 * name.
 */
public enum HdbActionCode {
    NEW_FLATS("A"),
    UPDATE("U"),
    DELETE("D"),
    SPACE("");

    private String value;

    HdbActionCode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
