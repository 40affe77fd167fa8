package com.quareno.common.enums;

/**
 * Sign of an amount, carried in the files as "+" or "-" in front of the unsigned figure.
 * toString gives the sign; entities store the constant name.
 */
public enum PlusMinusTypeEnum {
    PLUS("+"),
    MINUS("-");

    private String value;

    PlusMinusTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Exact match on the sign. An unknown or null sign returns null.
     */
    public static PlusMinusTypeEnum fromString(String code) {
        for (PlusMinusTypeEnum enumVal : PlusMinusTypeEnum.values()) {
            if (enumVal.value.equals(code)) {
                return enumVal;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
