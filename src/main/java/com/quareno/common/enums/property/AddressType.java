package com.quareno.common.enums.property;

/**
 * Kind of address of an HDB property record. No stored code; name() is the only text form.
 */
public enum AddressType {
    RESIDENTIAL
}
