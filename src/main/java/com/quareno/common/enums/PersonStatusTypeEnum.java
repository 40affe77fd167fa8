/*
 * Person status flags; toString returns text that is the same as each constant name.
 */
package com.quareno.common.enums;

public enum PersonStatusTypeEnum {
    NO_INTERACTION("NO_INTERACTION"),
    MERDEKA_GENERATION_PACKAGE("MERDEKA_GENERATION_PACKAGE");
    private String value;

    private PersonStatusTypeEnum(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
