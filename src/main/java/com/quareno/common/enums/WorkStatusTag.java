package com.quareno.common.enums;

/**
 * getValue() yields "YES" or "NO", matching the constant names.
 */
public enum WorkStatusTag {
    YES("YES"),
    NO("NO");

    private String value;

    WorkStatusTag(String car) {
        this.value = car;
    }

    public String getValue() {
        return value;
    }
}
