/*
 * Marks an address as OLD or NEW, and getValue returns that same text.
 */
package com.quareno.common.enums;

public enum AddressIndicatorTypeEnum {

    OLD("OLD"),
    NEW("NEW");

    private String value;

    AddressIndicatorTypeEnum(String type){
        this.value = type;
    }

    public String getValue() {
        return value;
    }
}
