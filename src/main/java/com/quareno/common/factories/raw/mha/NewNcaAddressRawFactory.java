/*
 * Produces random raw new-format NCA address records by drawing each field from a fixed pick-list
 * or a random number. NewCitizenRawFactory uses it when the new address indicator value is empty.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.NewNcaAddressRaw;
import com.quareno.common.util.CDFaker;

public class NewNcaAddressRawFactory extends AbstractRawFactory<NewNcaAddressRaw> {

    /**
     * Holds a single entry, so newNcaAddressType is always S.
     */
    private final String[] ncaAddrTypeList = new String[] { "S" };
    private String[] unitNoList = new String[] { "02", "14", "1", "205B", "8", "18", "14689" };
    private final String[] streetCodeList = new String[] { "PULAU", "PENANG", "DAWSON", "KFC555", "PUB10D", "PUB11A", "PUB14R", "PUK01W", "PUL04M", "PUS09E", "PUU00N", "SAB04B", "STI00J", "PUQ03M", "PIB01K", "PUL03Q", "SER14H" };
    private final String[] postalCodeList = new String[] { "547556", "547557", "547559", "547561", "547562", "547563", "547564", "547565", "547569", "547570", "547571", "547573", "547574", "547575", "547577", "547578", "547709", "547580", "547581", "547582", "547583", "547587", "547588", "547593", "547596", "547597" };

    @Override
    public NewNcaAddressRaw generate() {

        // On a coin flip, the new postal code is taken either from postalCodeList or as a random
        // number of at most six digits.
        String newPostalCode = (faker.random().nextBoolean()) ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);

        // newNcaPostalCode is a separate random number of at most four digits, unrelated to
        // newNcaNewPostalCode. The filler pads an empty string with spaces to length 55.
        return NewNcaAddressRaw.builder()
                .newNcaAddressType(CDFaker.randomItemFromArray(ncaAddrTypeList))
                .newNcaBlockNo(String.valueOf(faker.random().nextInt(0, 1000)))
                .newNcaStreetCode(CDFaker.randomItemFromArray(streetCodeList))
                .newNcaLevelNo(String.valueOf(faker.random().nextInt(0, 100)))
                .newNcaUnitNo(CDFaker.randomItemFromArray(unitNoList))
                .newNcaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .newNcaNewPostalCode(newPostalCode)
                .filler(CDFaker.rightAppendStringWithCharacterToBeLengthN("", 55, ' '))
                .build();
    }
}
