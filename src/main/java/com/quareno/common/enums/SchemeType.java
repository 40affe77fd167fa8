/*
 * Each getValue text equals the constant name, so either can be used.
 */
package com.quareno.common.enums;

/**
 * Enum for the different schemes.
 */
public enum SchemeType {
  WIS("WIS"),
  WIS_PRISON("WIS_PRISON"),
  GSTV("GSTV"),
  SSS("SSS"),
  OTHERS("OTHERS");

  private String value;

  SchemeType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
