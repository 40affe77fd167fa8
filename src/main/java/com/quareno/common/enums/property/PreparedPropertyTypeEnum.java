package com.quareno.common.enums.property;

/**
 * Property type kept on the prepared PropertyDetail, stored by name. It joins the HDB property
 * type with its flat type; NON_HDB and PREWAR_SIT_PSA carry no flat type.
 */
public enum PreparedPropertyTypeEnum {
    ONE_ROOM_HDB,
    TWO_ROOM_HDB,
    THREE_ROOM_HDB,
    FOUR_ROOM_HDB,
    FIVE_ROOM_HDB,
    EXECUTIVE_HDB,
    NON_HDB,
    PREWAR_SIT_PSA
}
