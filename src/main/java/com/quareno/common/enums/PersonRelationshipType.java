package com.quareno.common.enums;

/**
 * Enum for the different relationships a person may have
 */
public enum PersonRelationshipType {
    /**
     * There is no value field. Text forms come only from name().
     */
    SINGLE,
    MARRIED,
    SEPARATED,
    RECONCILED,
    DIVORCED;
}
