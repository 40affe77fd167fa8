/*
 * Reasons for stopping an allotment, declared several to a line. Each getValue text equals the
 * constant name, so getValue and name() agree, and either can be used to store or look up a
 * reason.
 */
package com.quareno.common.enums;

public enum StopAllotmentType {
    CHOOSE_NOT_TO_RECEIVE_GOVERNMENT_PAYOUT("CHOOSE_NOT_TO_RECEIVE_GOVERNMENT_PAYOUT"), PASSED_AWAY_IN_OVERSEAS_AND_ICA_RECORDS_ARE_NOT_UPDATED(
            "PASSED_AWAY_IN_OVERSEAS_AND_ICA_RECORDS_ARE_NOT_UPDATED"), DUAL_CITIZEN("DUAL_CITIZEN"), NOT_RESIDING_AT_THE_MHA_ADDRESSES("NOT_RESIDING_AT_THE_MHA_ADDRESSES"), DUAL_CITIZENS_CONVERTED_TO_CITIZENS(
            "DUAL_CITIZENS_CONVERTED_TO_CITIZENS"), NO_INTERACTION_LIST("NO_INTERACTION_LIST"), NEW_CITIZEN("NEW_CITIZEN");

    private String value;

    StopAllotmentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
