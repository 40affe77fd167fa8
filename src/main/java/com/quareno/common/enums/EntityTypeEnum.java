/*
 * Labels whether an entity is a PERSON or a PROPERTY; toString returns the matching text.
 */
package com.quareno.common.enums;

public enum EntityTypeEnum {

    PERSON("PERSON"),
    PROPERTY("PROPERTY");

    private String value;

    EntityTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
