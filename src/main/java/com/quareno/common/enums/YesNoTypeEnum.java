package com.quareno.common.enums;

/**
 * A yes/no flag with its one-letter code in the files. toString gives "Y" or "N"; entities store
 * the constant name.
 */
public enum YesNoTypeEnum {
    YES("Y"),
    NO("N");

    private String value;

    YesNoTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match on the code, so "y" finds nothing. An unknown or null code
     * returns null.
     */
    public static YesNoTypeEnum fromString(String code) {
        for (YesNoTypeEnum enumVal : YesNoTypeEnum.values()) {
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
