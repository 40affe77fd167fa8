/*
 * Builds a declared net-trade-income record. It combines an NRIC from validNric(), a sign from
 * amountSign(), a random income between 0 and 1000000, the fixed received date "20190809" and the
 * year of assessment "2018".
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.amountSign;
import static com.quareno.common.util.CDFaker.leftAppendStringWithZerosToBeLengthN;
import static com.quareno.common.util.CDFaker.validNric;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.iras.DeclaredNtiRaw;

public class DeclaredNtiRawFactory extends AbstractRawFactory<DeclaredNtiRaw> {

  @Override
  public DeclaredNtiRaw generate() {
    // The income has at most seven digits and is left-padded with zeros to ten characters, so 42
    // becomes "0000000042".
    return DeclaredNtiRaw.builder()
        .nric(validNric())
        .amountSign(amountSign())
        .netTradeIncome(leftAppendStringWithZerosToBeLengthN(faker.random().nextInt(0, 1000000).toString(), 10))
        .receivedDate("20190809")
        .yearOfAssessment("2018")
        .build();
  }
}
