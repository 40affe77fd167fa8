/*
 * Names how a person relates to a property, as residence or ownership; toString returns that text.
 */
package com.quareno.common.enums;

public enum PersonPropertyTypeEnum {
    RESIDENCE("RESIDENCE"),
    OWNERSHIP("OWNERSHIP");
    private String value;

    private PersonPropertyTypeEnum(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
