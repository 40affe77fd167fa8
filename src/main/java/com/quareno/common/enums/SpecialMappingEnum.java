package com.quareno.common.enums;

/**
 * Type of a special mapping, also the main type of a special property. Stored by name; JPQL in
 * SpecialPropertyJpaRepo and PropertyDetailJpaRepo names NURSING_HOMES.
 */
public enum SpecialMappingEnum {
    NURSING_HOMES
}
