package com.quareno.common.enums;

/**
 * Enum for source of assessable income
 */
public enum IncomeSource {
  /**
   * Plain constants; name() is the only text form available for storage.
   */
  DECLARED_INCOME_FROM_IRAS,
  DECLARED_INCOME_FROM_SEM,
  DEFAULT_INCOME_FROM_SEM,
  DECLARED_INCOME_FROM_SINGPOST,
  PRISON_INCOME
}
