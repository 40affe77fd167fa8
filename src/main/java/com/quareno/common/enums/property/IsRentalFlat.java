package com.quareno.common.enums.property;

/**
 * Flag to indicate if property is a rental flat or not
 */
public enum IsRentalFlat {
    YES("Y"),
    NO("N");

    private String value;

    IsRentalFlat(String value) {
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

    /**
     * Exact, case-sensitive match: "y", null or any other unlisted code returns null.
     */
    public static IsRentalFlat fromString (String code) {
        for (IsRentalFlat enumVal : IsRentalFlat.values()) {
            if (enumVal.getValue().equals(code)) {
                return enumVal;
            }
        }
        return null;
    }
}
