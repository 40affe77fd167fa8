/*
 * A YES or NO tag whose getValue text equals the constant name.
 */
package com.quareno.common.enums;

public enum WorkStatusTag {
    YES("YES"),
    NO("NO");

    private String value;

    WorkStatusTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
