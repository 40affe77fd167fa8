package com.quareno.common.enums;

/**
 * Kind of a person's natural id. Stored by name, and the native SQL compares PERSON_ID_TYPE with
 * 'NRIC' and 'FIN', so these names must not change.
 */
public enum PersonIdTypeEnum {
    NRIC,
    FIN
}
