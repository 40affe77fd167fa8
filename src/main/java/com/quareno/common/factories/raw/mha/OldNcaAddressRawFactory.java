/*
 * Produces random raw old-format NCA address records from fixed pick-lists and random numbers.
 * NewCitizenRawFactory uses it when the old address indicator value is empty.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.OldNcaAddressRaw;
import com.quareno.common.util.CDFaker;

public class OldNcaAddressRawFactory extends AbstractRawFactory<OldNcaAddressRaw> {

    /**
     * Holds one entry, so oldNcaAddressType is always S.
     */
    private final String[] ncaAddrTypeList = new String[] { "S" };
    private String[] unitNoList = new String[] { "02", "14", "1", "205B", "8", "18", "14689" };
    private final String[] streetCodeList = new String[] { "PULAU", "PENANG", "DAWSON", "KFC555", "PUB10D", "PUB11A", "PUB14R", "PUK01W", "PUL04M", "PUS09E", "PUU00N", "SAB04B", "STI00J", "PUQ03M", "PIB01K", "PUL03Q", "SER14H" };
    private final String[] postalCodeList = new String[] { "547556", "547557", "547559", "547561", "547562", "547563", "547564", "547565", "547569", "547570", "547571", "547573", "547574", "547575", "547577", "547578", "547709", "547580", "547581", "547582", "547583", "547587", "547588", "547593", "547596", "547597" };

    @Override
    public OldNcaAddressRaw generate() {

        // On a coin flip, the new postal code is picked from postalCodeList or is a random number
        // of up to six digits.
        String newPostalCode = (faker.random().nextBoolean()) ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);

        // oldNcaPostalCode is an independent random number of at most four digits. The filler
        // comes from rightAppendStringWithSpacesToBeLengthN with length 55, unlike the new-address
        // factory's character-based padding call.
        return OldNcaAddressRaw.builder()
                .oldNcaAddressType(CDFaker.randomItemFromArray(ncaAddrTypeList))
                .oldNcaBlockNo(String.valueOf(faker.random().nextInt(0, 1000)))
                .oldNcaStreetCode(CDFaker.randomItemFromArray(streetCodeList))
                .oldNcaLevelNo(String.valueOf(faker.random().nextInt(0, 100)))
                .oldNcaUnitNo(CDFaker.randomItemFromArray(unitNoList))
                .oldNcaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .oldNcaNewPostalCode(newPostalCode)
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("", 55))
                .build();
    }
}
