package com.quareno.common.enums;

/**
 * The agencies that send files, one for each prefix of FileTypeEnum. No stored code; name() is the
 * only text form.
 */
public enum AgencyEnum {
    MHA,
    IRAS,
    CPFB,
    HDB,
    MSF,
    SINGPOST
}
