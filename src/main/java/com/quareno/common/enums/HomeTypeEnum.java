package com.quareno.common.enums;

/**
 * Type of a nursing home, carried in the file as a number from 0 to 10 (one or two characters).
 * toString gives that code; entities store the constant name.
 */
public enum HomeTypeEnum {
    TYPE_0("0"),
    TYPE_1("1"),
    TYPE_2("2"),
    TYPE_3("3"),
    TYPE_4("4"),
    TYPE_5("5"),
    TYPE_6("6"),
    TYPE_7("7"),
    TYPE_8("8"),
    TYPE_9("9"),
    TYPE_10("10");

    private String value;

    HomeTypeEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
