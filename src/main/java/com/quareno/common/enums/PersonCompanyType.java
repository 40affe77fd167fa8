/*
 * Names a person's role in a company: OWNER or EMPLOYEE.
 */
package com.quareno.common.enums;

public enum PersonCompanyType {

  OWNER("OWNER"),
  EMPLOYEE("EMPLOYEE");

  private String value;

  PersonCompanyType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
