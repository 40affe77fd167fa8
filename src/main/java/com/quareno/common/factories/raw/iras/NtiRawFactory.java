/*
 * Builds declared net-trade-income records with a random NRIC and amount sign from CDFaker and a
 * fixed assessment year and received date.
 */
package com.quareno.common.factories.raw.iras;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.iras.DeclaredNtiRaw;
import com.quareno.common.util.CDFaker;

public class NtiRawFactory extends AbstractRawFactory<DeclaredNtiRaw> {
    @Override
    public DeclaredNtiRaw generate() {
        // Net trade income is a faker draw between 0 and 9999999, handed to CDFaker with width 10.
        return DeclaredNtiRaw.builder()
                .nric(CDFaker.nric())
                .amountSign(CDFaker.amountSign())
                .netTradeIncome(CDFaker.leftAppendStringWithZerosToBeLengthN(faker.random().nextInt(0, 9999999).toString(), 10))
                .yearOfAssessment("2018")
                .receivedDate("20181225")
                .build();
    }
}
