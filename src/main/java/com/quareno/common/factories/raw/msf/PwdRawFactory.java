/*
 * Produces a Pwd raw test record with a generated NRIC and a validity window taken from one
 * CDFaker call.
 */
package com.quareno.common.factories.raw.msf;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.msf.PwdRaw;
import com.quareno.common.util.CDFaker;

import org.apache.commons.lang3.tuple.Pair;

public class PwdRawFactory extends AbstractRawFactory<PwdRaw> {
  @Override
  public PwdRaw generate() {
    // Both dates come from a single call, so the from date (left) and the till date (right) are
    // generated as a pair and not independently.
    Pair<String, String> validFromValidTillPair = CDFaker.getYyyymmddValidFromValidTill();
    return PwdRaw.builder()
        .nric(CDFaker.validNric())
        .pwdValidFrom(validFromValidTillPair.getLeft())
        .pwdValidTill(validFromValidTillPair.getRight())
        .build();
  }
}
