package com.quareno.common.enums.property;

/**
 * Flat type of an HDB property record, one character in the file. SPACE is the blank type that
 * non-HDB, prewar / SIT / PSA and shop house properties carry. toString gives the code; entities
 * store the constant name.
 */
public enum FlatType {
    ONE_ROOM("1"),
    TWO_ROOM("2"),
    THREE_ROOM("3"),
    FOUR_ROOM("4"),
    FIVE_ROOM("5"),
    EXECUTIVE("E"),
    TYPE_8("8"),

    SPACE("");

    private String value;

    FlatType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
