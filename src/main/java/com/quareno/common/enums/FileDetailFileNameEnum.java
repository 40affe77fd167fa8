/*
 * Maps file kinds to the lowercase keys returned by getValue, grouped by the hdb, msf, iras,
 * singpost, mha and cpfb prefixes. toString is not overridden, so it still gives the uppercase
 * constant name.
 */
package com.quareno.common.enums;

public enum FileDetailFileNameEnum {
    HDB_PROPERTY("hdb_property"),
    MSF_PWD("msf_pwd"),
    MSF_TRANSITIONAL_SHELTER("msf_transitional_shelter"),
    IRAS_FORM_B("iras_form_b"),
    IRAS_DECLARED_NTI("iras_declared_nti"),
    /**
     * The only key that differs from the lowercased constant name: getValue returns "iras_ai", not
     * "iras_assessable_income".
     */
    IRAS_ASSESSABLE_INCOME("iras_ai"),
    SINGPOST_SELF_EMPLOYED("singpost_self_employed"),
    MHA_BULK_CITIZEN("mha_bulk_citizen"),
    MHA_NEW_CITIZEN("mha_new_citizen"),
    MHA_NO_INTERACTION("mha_no_interaction"),
    MHA_CHANGE_ADDRESS("mha_change_address"),
    MHA_DUAL_CITIZEN("mha_dual_citizen"),
    MHA_PERSON_DETAIL_CHANGE("mha_person_detail_change"),
    MHA_DEATH_DATE("mha_death_date"),
    MHA_CEASED_CITIZEN("mha_ceased_citizen"),
    CPFB_CLASSIFIED_ACCOUNT("cpfb_classified_account"),
    CPFB_LORONG_BUANGKOK("cpfb_lorong_buangkok"),
    CPFB_NURSING_HOME("cpfb_nursing_home"),
    CPFB_ISLAND_ADDRESS("cpfb_island_address"),
    CPFB_SPS_STAFF_QUARTERS("cpfb_sps_staff_quarters"),
    CPFB_NO_INTERACTION_LIST("cpfb_no_interaction_list");

    private String value;

    private FileDetailFileNameEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
