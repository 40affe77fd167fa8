/*
 * Parameter keys for assessable income and its status; getValue returns the matching constant
 * name.
 */
package com.quareno.common.enums;

public enum ParameterEnum {

    ASSESSABLE_INCOME("ASSESSABLE_INCOME"),
    ASSESSABLE_INCOME_STATUS("ASSESSABLE_INCOME_STATUS");

    private String value;

    ParameterEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
