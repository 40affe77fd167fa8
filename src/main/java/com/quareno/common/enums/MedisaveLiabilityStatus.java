/*
 * Three Medisave liability outcomes for self-employed persons, split by deregistration and by
 * whether income is at most 6K or above it. getValue equals name().
 */
package com.quareno.common.enums;

public enum MedisaveLiabilityStatus {
  SELF_EMPLOYED_DEREG_ON_OR_BEFORE_1_JAN("SELF_EMPLOYED_DEREG_ON_OR_BEFORE_1_JAN"),
  SELF_EMPLOYED_NOT_DEREG_INCOME_LESS_THAN_OR_EQUAL_6K("SELF_EMPLOYED_NOT_DEREG_INCOME_LESS_THAN_OR_EQUAL_6K"),
  SELF_EMPLOYED_NOT_DEREG_INCOME_MORE_THAN_6K("SELF_EMPLOYED_NOT_DEREG_INCOME_MORE_THAN_6K");

  private String value;

  MedisaveLiabilityStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
