package com.quareno.common.enums.mha;

/**
 * Nationality code of a ceased citizen record: "SG", or blank. The blank field trims to "", which
 * SPACE carries. toString gives the code.
 */
public enum CeasedCitizenNationalityEnum {

    SPACE(""),
    SINGAPORE_CITIZEN("SG");

    private String value;

    CeasedCitizenNationalityEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

}
