/*
 * Pairs each tag with a one-character code, or the empty string for NOT_SHOP_HOUSE, and resolves
 * codes back to tags.
 */
package com.quareno.common.enums.property;

public enum ShopHouseTag {
    OWNED_BY_HDB("Y"),
    NOT_OWNED_BY_HDB("N"),

    NOT_SHOP_HOUSE("");

    private String value;

    ShopHouseTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public static ShopHouseTag fromString(String code) {
        for (ShopHouseTag tag : ShopHouseTag.values()) {
            if (tag.getValue().equals(code)) {
                return tag;
            }
        }
        // No match, null included, returns null.
        return null;
    }
}
