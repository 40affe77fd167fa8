package com.quareno.common.enums;

/**
 * Gender with its one-letter code in the files. toString gives the code, so raw values are
 * checked against "M" and "F"; entities store the constant name.
 */
public enum Gender {
    MALE("M"),
    FEMALE("F");

    private String value;

    Gender(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match on the code. An unknown or null code returns null.
     */
    public static Gender fromString(String code) {
        for (Gender enumVal : Gender.values()) {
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
