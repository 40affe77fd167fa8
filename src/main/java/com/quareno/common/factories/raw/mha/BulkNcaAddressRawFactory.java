/*
 * Builds NCA bulk address records from fixed pick lists and faker ranges, with a 55-wide filler
 * from CDFaker. BulkCitizenRawFactory calls it when a citizen's address indicator is blank.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.BulkNcaAddressRaw;
import com.quareno.common.util.CDFaker;

public class BulkNcaAddressRawFactory extends AbstractRawFactory<BulkNcaAddressRaw> {
    /**
     * There is one entry, so the address type is always "S".
     */
    private final String[] ncaAddrTypeList = new String[]{"S"};
    private String[] unitNoList = new String[]{"02","14","1","205B","8","18","14689"};
    private final String[] streetCodeList = new String[]{"PULAU","PENANG","DAWSON","KFC555","PUB10D","PUB11A","PUB14R","PUK01W","PUL04M","PUS09E","PUU00N","SAB04B","STI00J","PUQ03M","PIB01K","PUL03Q","SER14H"};
    private final String[] postalCodeList = new String[]{"547556","547557","547559","547561","547562","547563","547564","547565","547569","547570","547571","547573","547574","547575","547577","547578","547709","547580","547581","547582","547583","547587","547588","547593","547596","547597"};

    @Override
    public BulkNcaAddressRaw generate() {
        // A fair coin picks one of the 26 listed codes or a random number of up to six digits. The
        // old postal code is a separate draw of up to four digits.
        String bulkPostalCode = faker.random().nextBoolean() ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);
        // Block and level are faker draws over 1 to 1000 and 1 to 100, turned into plain strings
        // with no padding.
        return BulkNcaAddressRaw.builder()
                .bulkNcaAddressType(CDFaker.randomItemFromArray(ncaAddrTypeList))
                .bulkNcaBlockNo(faker.random().nextInt(1, 1000).toString())
                .bulkNcaStreetCode(CDFaker.randomItemFromArray(streetCodeList))
                .bulkNcaLevelNo(faker.random().nextInt(1, 100).toString())
                .bulkNcaUnitNo(CDFaker.randomItemFromArray(unitNoList))
                .bulkNcaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .bulkNcaNewPostalCode(bulkPostalCode)
                .filler(CDFaker.rightAppendStringWithSpacesToBeLengthN("",55))
                .build();
    }
}
