/*
 * Support status types; toString returns the text, which matches each constant name.
 */
package com.quareno.common.enums;

public enum MsfStatusTypeEnum {
    COMCARE("COMCARE"),
    PERSONS_WITH_DISABILITIES("PERSONS_WITH_DISABILITIES"),
    PUBLIC_ASSISTANCE("PUBLIC_ASSISTANCE"),
    TRANSITIONAL_SHELTER("TRANSITIONAL_SHELTER");
    private String value;

    private MsfStatusTypeEnum(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
