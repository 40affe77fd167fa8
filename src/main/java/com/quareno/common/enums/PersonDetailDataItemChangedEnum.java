package com.quareno.common.enums;

/**
 * Which person detail a change record carries, with its one-letter code in the file. toString
 * gives the code; entities store the constant name.
 */
public enum PersonDetailDataItemChangedEnum {
    NAME("N"),
    GENDER("G"),
    DATE_OF_BIRTH("B"),
    DATE_OF_DEATH("D");

    private String value;

    PersonDetailDataItemChangedEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
