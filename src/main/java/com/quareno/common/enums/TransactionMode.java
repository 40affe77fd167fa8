package com.quareno.common.enums;

/**
 * Enum for the different transaction modes.
 */
public enum TransactionMode {
  /**
   * Through website
   */
  WEB,
  /**
   * Through form
   */
  FORM,
  /**
   * Online portal
   */
  ONLINE_DONATION_PORTAL;
}
