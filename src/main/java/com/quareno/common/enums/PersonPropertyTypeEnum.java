package com.quareno.common.enums;

public enum PersonPropertyTypeEnum {
    RESIDENCE("RESIDENCE"),
    OWNERSHIP("OWNERSHIP");
    private String value;

    private PersonPropertyTypeEnum(final String s) {
        this.value = s;
    }

    /**
     * toString returns the stored value, which matches the constant name.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
