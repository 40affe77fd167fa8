/*
 * Pairs each nationality constant with a two-letter code and looks constants up by that code;
 * toString returns the code, so string concatenation writes SG, DC or NC.
 */
package com.quareno.common.enums.citizen;

/**
 * Indicates if they are a Singapore Citizen
 */
public enum NationalityIndicatorEnum {

    SINGAPORE_CITIZEN("SG"),
    DUAL_CITIZENSHIP("DC"),
    NON_SINGAPORE_CITIZEN("NC");

    private String value;

    NationalityIndicatorEnum(String value) {
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

    public static NationalityIndicatorEnum fromString (String code) {
        for (NationalityIndicatorEnum enumVal : NationalityIndicatorEnum.values()) {
            if (enumVal.getValue().equals(code)) {
                return enumVal;
            }
        }
        // Unknown or null codes return null, so callers must check the result.
        return null;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
