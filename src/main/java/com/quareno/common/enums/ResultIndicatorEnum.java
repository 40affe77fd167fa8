package com.quareno.common.enums;

/**
 * Result of the assessable income look-up, carried in the file as a two-digit code. Only
 * FINALISED_ASSESSMENT_FOUND comes with an income; the others carry zero. A code outside this
 * list (such as "00") has no constant and cannot be mapped. toString gives the code; entities
 * store the constant name.
 */
public enum ResultIndicatorEnum {
    FINALISED_ASSESSMENT_FOUND("01"),
    NO_ASSESSMENT_RECORD_FOUND_RETURN_ISSUED("02"),
    NO_ASSESSMENT_RECORD_FOUND_NO_RETURN_ISSUED("03"),
    INVALID_ID("04"),
    DEFAULT_ASSESSMENT_FOUND("05"),
    YEAR_OF_ASSESSMENT_OUT_OF_RANGE("06");

    private String value;

    ResultIndicatorEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
