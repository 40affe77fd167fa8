package com.quareno.common.factories.raw.mha;

import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.NewMhaAddressRaw;
import com.quareno.common.util.CDFaker;

import java.util.Arrays;

/**
 * Builds random new-address MHA records, the 90-character block at columns 194 to 284 of a new
 * citizen line. Every field fits its Fixed width, so toRawString() is always 90 characters.
 */
public class NewMhaAddressRawFactory extends AbstractRawFactory<NewMhaAddressRaw> {

    /**
     * Every MHA address type except the overseas one, so generate() never yields it; callers set
     * it themselves for address indicator C (see NewCitizenRawFactory).
     */
    private final String[] mhaAddrTypeList = Arrays.stream(MhaAddressTypeEnum.values())
            .filter(type -> type != MhaAddressTypeEnum.OVERSEAS_ADDRESS)
            .map(MhaAddressTypeEnum::toString)
            .toArray(String[]::new);
    private final String[] mhaUnitNoList = new String[] { "02", "14", "1", "205B", "8", "18", "14689" };
    private final String[] postalCodeList = new String[] { "547556", "547557", "547559", "547561", "547562", "547563", "547564", "547565", "547569", "547570", "547571", "547573", "547574", "547575", "547577", "547578", "547709", "547580", "547581", "547582", "547583", "547587", "547588", "547593", "547596", "547597" };

    @Override
    public NewMhaAddressRaw generate() {

        // Half the time the new postal code comes from the list. Otherwise it is a random number
        // of up to six digits.
        String newPostalCode = (faker.random().nextBoolean()) ? CDFaker.randomItemFromArray(postalCodeList) : CDFaker.randomNumberOfMaxNDigit(6);

        // Block runs 100 to 999 and floor 1 to 99; street and building names are cut to their
        // widths, 32 and 30. The old postal code has at most four digits.
        return NewMhaAddressRaw.builder()
                .newMhaAddressType(CDFaker.randomItemFromArray(mhaAddrTypeList))
                .newMhaBlockNo(faker.random().nextInt(100, 999).toString())
                .newMhaStreetName(trimToMaxLength(faker.address().streetName(), 32).trim())
                .newMhaFloorNo(faker.random().nextInt(1, 99).toString())
                .newMhaUnitNo(CDFaker.randomItemFromArray(mhaUnitNoList))
                .newMhaBuildingName(trimToMaxLength(faker.name().name(), 30).trim())
                .newMhaPostalCode(CDFaker.randomNumberOfMaxNDigit(4))
                .newMhaNewPostalCode(newPostalCode)
                .build();
    }
}
