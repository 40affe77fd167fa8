/*
 * Severity labels, ERROR or WARNING, whose getValue text equals the constant name.
 */
package com.quareno.common.enums;

public enum ErrorEnum {

    ERROR("ERROR"),
    WARNING("WARNING");

    private String value;

    ErrorEnum(String error){
        this.value = error;
    }

    public String getValue() {
        return value;
    }
}
