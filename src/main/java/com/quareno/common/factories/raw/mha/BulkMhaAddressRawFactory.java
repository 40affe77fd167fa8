/*
 * Builds MHA bulk address records from random faker values and fixed pick lists. Both builders
 * fill the same fields in the same way. The one that takes an indicator string differs only in
 * forcing address type C when that string is "C" ignoring case, which is how BulkCitizenRawFactory
 * ties the address type to the citizen's indicator.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.BulkMhaAddressRaw;
import com.quareno.common.util.CDFaker;

public class BulkMhaAddressRawFactory extends AbstractRawFactory<BulkMhaAddressRaw> {
    /**
     * These are the regular types to pick from. C is not in this list and appears only through the
     * indicator path.
     */
    private final String[] mhaAddrTypeList = new String[]{"A", "B", "X", "D", "E"};
    /**
     * Unit numbers are picked as-is and vary in length from one to five characters.
     */
    private String[] mhaUnitNoList = new String[]{"02", "14", "1", "205B", "8", "18", "14689"};
    /**
     * Twenty-six six-digit codes, used for the new postal code on one side of a coin flip.
     */
    private final String[] postalCodeList = new String[]{"547556","547557","547559","547561",
    "547562","547563","547564","547565","547569","547570","547571","547573","547574",
    "547575","547577","547578","547709","547580","547581","547582","547583","547587",
    "547588","547593","547596","547597"};

    @Override
    public BulkMhaAddressRaw generate() {
        // A fair coin picks between a listed code and a random number of up to six digits. The old
        // postal code below is a separate draw of up to four digits.
        final String bulkPostalCode = faker.random().nextBoolean() ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);
        return BulkMhaAddressRaw.builder()
                .bulkMhaAddressType(CDFaker.randomItemFromArray(mhaAddrTypeList))
                .bulkMhaBlockNo(faker.random().nextInt(100, 999).toString())
                .bulkMhaStreetName(faker.address().streetName())
                .bulkMhaFloorNo(faker.random().nextInt(1, 99).toString())
                .bulkMhaUnitNo(CDFaker.randomItemFromArray(mhaUnitNoList))
                .bulkMhaBuildingName(faker.name().name())
                .bulkMhaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .bulkMhaNewPostalCode(bulkPostalCode)
                .build();
    }

    public BulkMhaAddressRaw generate(final String indicatorStr) {
        final String bulkPostalCode = faker.random().nextBoolean() ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);
        // An indicator of "c" or "C" gives type C, and any other, such as "Z", gives a random type
        // from mhaAddrTypeList. A null indicator throws NullPointerException here.
        final String mhaAddrType = indicatorStr.equalsIgnoreCase("C") ? "C" : CDFaker.randomItemFromArray(mhaAddrTypeList);

        return BulkMhaAddressRaw.builder()
                .bulkMhaAddressType(mhaAddrType)
                .bulkMhaBlockNo(faker.random().nextInt(100, 999).toString())
                .bulkMhaStreetName(faker.address().streetName())
                .bulkMhaFloorNo(faker.random().nextInt(1, 99).toString())
                .bulkMhaUnitNo(CDFaker.randomItemFromArray(mhaUnitNoList))
                .bulkMhaBuildingName(faker.name().name())
                .bulkMhaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .bulkMhaNewPostalCode(bulkPostalCode)
                .build();
    }
}
