/*
 * Maps nationality categories to the codes returned by getValue and toString. For example,
 * SINGAPORE_CITIZEN prints as "SG" rather than its constant name.
 */
package com.quareno.common.enums;

public enum BulkNationalityEnum {
    DUAL_CITIZENSHIP(""),
    SINGAPORE_CITIZEN("SG"),
    NON_SINGAPORE_CITIZEN("NON_SINGAPORE_CITIZEN");
    private String value;

    private BulkNationalityEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Scans the constants for an exact, case-sensitive code match, so "sg" or null gives null
     * rather than an exception.
     */
    public static BulkNationalityEnum fromString(final String str) {
        for (BulkNationalityEnum enumVal : values()) {
            if (enumVal.getValue().equals(str)) {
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
