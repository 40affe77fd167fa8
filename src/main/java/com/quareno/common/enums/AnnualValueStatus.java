package com.quareno.common.enums;

/**
 * Status of a property's annual value for a year. Plain constants, stored by name.
 */
public enum AnnualValueStatus {
    ASSESSED,
    PENDING_ASSESSMENT,
    RECORD_NOT_FOUND
}
