/*
 * Range tags WITHIN_RANGE, NOT_IN_RANGE and NOT_AVAILABLE, whose getValue text equals the constant
 * name.
 */
package com.quareno.common.enums;

public enum PchiTag {
    WITHIN_RANGE("WITHIN_RANGE"),
    NOT_IN_RANGE("NOT_IN_RANGE"),
    NOT_AVAILABLE("NOT_AVAILABLE");

    private String value;

    PchiTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
