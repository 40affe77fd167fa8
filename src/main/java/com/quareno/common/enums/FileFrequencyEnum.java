package com.quareno.common.enums;

/**
 * How often an agency sends a given file. No stored code; name() is the only text form.
 */
public enum FileFrequencyEnum {
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
    AD_HOC
}
