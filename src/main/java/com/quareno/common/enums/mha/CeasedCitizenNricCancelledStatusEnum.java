package com.quareno.common.enums.mha;

/**
 * NRIC cancelled status of a ceased citizen. The one-letter name is the code in the file, so
 * toString() gives "Y".
 */
public enum CeasedCitizenNricCancelledStatusEnum {
    Y
}
