/*
 * Builds the trailer for self-employed records, with a fixed high-values marker, a random signed
 * total amount and the record count.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.models.raw.singpost.SelfEmployedFooterRaw;
import com.quareno.common.util.CDFaker;

public class SelfEmployedFooterRawFactory extends AbstractFooterRawFactory<SelfEmployedFooterRaw> {

    @Override
    public SelfEmployedFooterRaw generate() {
        return generateWithTotalRecordCount(10);
    }

    @Override
    public SelfEmployedFooterRaw generateWithTotalRecordCount(Integer count) {
        // Unlike the MHA footers, the count is written without zero padding, so the default gives
        // totalRecCnt 10. The total amount and its sign are random rather than summed from any
        // records.
        return SelfEmployedFooterRaw.builder()
                .highValues("2")
                .totalAmountSign(CDFaker.amountSign())
                .totalAmount(CDFaker.randomNumberOfMaxNDigit(11))
                .filler1("")
                .totalRecCnt(count.toString())
                .filler2("")
                .build();
    }
}
