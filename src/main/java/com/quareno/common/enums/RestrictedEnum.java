package com.quareno.common.enums;

/**
 * Access level of a person's data, stored by name. PersonJpaRepo moves persons between the two.
 */
public enum RestrictedEnum {
    NORMAL,
    VIP
}
