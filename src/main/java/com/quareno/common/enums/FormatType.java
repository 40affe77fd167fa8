package com.quareno.common.enums;

/**
 * Enum of formats to support.
 */
public enum FormatType {
    /**
     * No stored value; name() is the only text these constants give.
     */
    MHA, NCA
}
