package com.quareno.common.enums.singpost;

/**
 * Employment status of a self-employed record, one letter in the file. toString gives the code;
 * entities store the constant name.
 */
public enum EmploymentStatusTypeEnum {

    SELF_EMPLOYED("S");

    private String value;

    EmploymentStatusTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the code. An unknown or null code returns null.
     */
    public static EmploymentStatusTypeEnum fromString(String code) {
        for (EmploymentStatusTypeEnum enumVal : EmploymentStatusTypeEnum.values()) {
            if (enumVal.value.equals(code)) {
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
