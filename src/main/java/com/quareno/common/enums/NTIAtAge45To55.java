/*
 * Groups net trade income at ages 45 to 55 as above 22800, at most 22800, or not self-employed.
 */
package com.quareno.common.enums;

public enum NTIAtAge45To55 {
  MORE_THAN_22800("MORE_THAN_22800"),
  LESS_THAN_AND_EQUAL_22800("LESS_THAN_AND_EQUAL_22800"),
  NOT_SELF_EMPLOYED("NOT_SELF_EMPLOYED");

  private String value;

  NTIAtAge45To55(String value){
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
