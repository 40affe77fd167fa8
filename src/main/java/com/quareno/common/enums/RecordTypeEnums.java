/*
 * Maps record kinds to the type codes carried in the data, which getValue and toString both
 * return.
 */
package com.quareno.common.enums;

public enum RecordTypeEnums {

    HEADER("0"),
    BODY("1"),
    FOOTER("2"),
    SELF_EMPLOYED_RECORD_TYPE_02("02");

    private String value;

    RecordTypeEnums(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Compares the codes as exact strings, so "1" gives BODY, while "01" or null gives null.
     */
    public static RecordTypeEnums fromString(final String str) {
        for (RecordTypeEnums enumVal : values()) {
            if (enumVal.getValue().equals(str)) {
                return enumVal;
            }
        }

        return null;
    }
}
