package com.quareno.common.enums;

/**
 * A person's nationality as kept on the prepared Nationality record, stored by name. The same
 * three cases as NationalityIndicatorEnum, without the file codes.
 */
public enum NationalityEnum {
    SINGAPORE_CITIZEN,
    DUAL_CITIZENSHIP,
    NON_SINGAPORE_CITIZEN
}
