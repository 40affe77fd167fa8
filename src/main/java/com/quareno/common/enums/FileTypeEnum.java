package com.quareno.common.enums;

/**
 * The kinds of file the pipeline takes in, one per parser. Plain constants: entities store the
 * name, and the switches in ParserServiceFactory, PreparedRepoFactory and ValidationUtils pick by
 * constant.
 */
public enum FileTypeEnum {
    HDB_PROPERTY,
    MSF_PWD,
    MSF_TRANSITIONAL_SHELTER,
    IRAS_FORM_B,
    IRAS_DECLARED_NTI,
    IRAS_ASSESSABLE_INCOME,
    SINGPOST_SELF_EMPLOYED,
    MHA_BULK_CITIZEN,
    MHA_NEW_CITIZEN,
    MHA_NO_INTERACTION,
    MHA_CHANGE_ADDRESS,
    MHA_DUAL_CITIZEN,
    MHA_PERSON_DETAIL_CHANGE,
    MHA_DEATH_DATE,
    MHA_CEASED_CITIZEN,
    CPFB_CLASSIFIED_ACCOUNT,
    CPFB_LORONG_BUANGKOK,
    CPFB_NURSING_HOME
}
