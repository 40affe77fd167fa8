/*
 * Statuses a self-employed person's record can carry, with no value strings.
 */
package com.quareno.common.enums;

public enum SelfEmployedInfoStatus {
  ACTIVE,
  BANKRUPT,
  EXEMPTED_FROM_PAYING_MEDISAVE_UNDER_SELF_EMPLOYED_SCHEME,
  LEAVE_FOR_MALAYA,
  INACTIVE,
  DEATH,
  ERROR,
  REDUNDANT
}
