package com.quareno.common.enums.property;

/**
 * Living quarters type of a shop house, one character in the file. SPACE is the blank value of a
 * shop house without living quarters, and of a property that is no shop house. toString gives the
 * code; entities store the constant name.
 */
public enum ShopHouseLQ {
    ONE_ROOM("1"),
    TWO_ROOM("2"),
    THREE_ROOM("3"),
    FOUR_ROOM("4"),
    FIVE_ROOM("5"),
    EXECUTIVE("E"),

    SPACE("");

    private String value;

    ShopHouseLQ(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
