package com.quareno.common.enums;

/**
 * Progress of a batch and of each of its incoming records. Plain constants, stored by name.
 */
public enum BatchStatusEnum {
    /**
     * The file as a whole passed its checks (header, footer, counts).
     */
    FILE_CHECKED,
    /**
     * The single line passed its own checks.
     */
    LINE_CHECKED
}
