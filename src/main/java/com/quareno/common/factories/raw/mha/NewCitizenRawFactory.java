/*
 * Builds random raw new-citizen records whose old and new address parts match randomly drawn
 * address indicators. Each generate call draws an old and a new indicator independently from
 * AddressIndicatorEnum. It passes each indicator to generateOldAddress or generateNewAddress to
 * get a matching address object, then assembles the record with the NewCitizenRaw builder. The two
 * public generate methods differ only in where the NRIC comes from.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.AbstractAddressRaw;
import com.quareno.common.models.raw.mha.NewAddressIndicatorRaw;
import com.quareno.common.models.raw.mha.NewCitizenRaw;
import com.quareno.common.models.raw.mha.NewMhaAddressRaw;
import com.quareno.common.models.raw.mha.OldAddressIndicatorRaw;
import com.quareno.common.models.raw.mha.OldMhaAddressRaw;
import com.quareno.common.util.CDFaker;

public class NewCitizenRawFactory extends AbstractRawFactory<NewCitizenRaw> {

    /**
     * The four address factories are created once per instance and reused by every call. The NCA
     * pair serves empty indicator values and the MHA pair serves all other values.
     */
    private final OldNcaAddressRawFactory oldNcaRawFactory = new OldNcaAddressRawFactory();
    private final OldMhaAddressRawFactory oldMhaRawFactory = new OldMhaAddressRawFactory();

    private final NewNcaAddressRawFactory newNcaRawFactory = new NewNcaAddressRawFactory();
    private final NewMhaAddressRawFactory newMhaRawFactory = new NewMhaAddressRawFactory();

    /**
     * Chooses the kind of old address from the indicator value: an empty value yields an NCA
     * address, and anything else yields an MHA address. The MHA address's type is overwritten with
     * the overseas type only when the value equals AddressIndicatorEnum.C's value. A null value
     * throws NullPointerException at equals.
     */
    private AbstractAddressRaw generateOldAddress(OldAddressIndicatorRaw addressIndicator)
    {
        String addressIndicatorValue = addressIndicator.getValue();
        if (addressIndicatorValue.equals("")) {
            return oldNcaRawFactory.generate();
        }
        OldMhaAddressRaw oldMhaAddressRaw = oldMhaRawFactory.generate();
        if (addressIndicatorValue.equals(AddressIndicatorEnum.C.getValue())) {
            oldMhaAddressRaw.setOldMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS.getValue());
        }
        return oldMhaAddressRaw;
    }

    /**
     * Applies the same selection rule as generateOldAddress, but with the new-address factories
     * and setter, so any change to the rule has to be made in both.
     */
    private AbstractAddressRaw generateNewAddress(NewAddressIndicatorRaw addressIndicator)
    {
        String addressIndicatorValue = addressIndicator.getValue();
        if (addressIndicatorValue.equals("")) {
            return newNcaRawFactory.generate();
        }
        NewMhaAddressRaw newMhaAddressRaw = newMhaRawFactory.generate();
        if (addressIndicatorValue.equals(AddressIndicatorEnum.C.getValue())) {
            newMhaAddressRaw.setNewMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS.getValue());
        }
        return newMhaAddressRaw;
    }

    @Override
    public NewCitizenRaw generate() {
        // old/new address indicator
        OldAddressIndicatorRaw oldAddressIndicator = new OldAddressIndicatorRaw(CDFaker.randomItemFromArray(AddressIndicatorEnum.values()).getValue());
        // This indicator is drawn separately from the old one, so a record can, for example, pair
        // an NCA old address with an overseas MHA new address.
        NewAddressIndicatorRaw newAddressIndicator = new NewAddressIndicatorRaw(CDFaker.randomItemFromArray(AddressIndicatorEnum.values()).getValue());

        // Old and new Addr
        AbstractAddressRaw oldAddress = generateOldAddress(oldAddressIndicator);
        // The addresses come after the indicators because each address kind is decided by the
        // indicator value stored in the same record.
        AbstractAddressRaw newAddress = generateNewAddress(newAddressIndicator);

        // One date string fills both dateOfBirth and citizenshipAttainmentIssueDate, so the two
        // fields are equal in every record.
        String knownDate = CDFaker.yyyymmddDateString();

        // The old invalid-address tag, nationality and both validity boundary dates are constants,
        // while the new invalid-address tag is random. The name goes through trimToMaxLength with
        // a limit of 66.
        return NewCitizenRaw.builder()
                .nric(CDFaker.validNric())
                .fin(CDFaker.validFin())
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(knownDate)
                .gender(CDFaker.gender())
                .oldAddressIndicator(oldAddressIndicator)
                .oldInvalidAddressTag("")
                .oldAddressValidTillDate("20181231")
                .oldAddressRaw(oldAddress)
                .newAddressIndicator(newAddressIndicator)
                .newAddressRaw(newAddress)
                .newInvalidAddressTag(CDFaker.randomItemFromArray(InvalidAddressTagEnum.values()).getValue())
                .newAddressValidFromDate("20190101")
                .nationality("")
                .citizenshipAttainmentIssueDate(knownDate)
                .build();
    }

    /**
     * Uses the caller's NRIC unchecked, and otherwise repeats generate() line for line, so edits
     * must be made to both bodies.
     */
    public NewCitizenRaw generate(String nric) {
        // old/new address indicator
        OldAddressIndicatorRaw oldAddressIndicator = new OldAddressIndicatorRaw(CDFaker.randomItemFromArray(AddressIndicatorEnum.values()).getValue());
        NewAddressIndicatorRaw newAddressIndicator = new NewAddressIndicatorRaw(CDFaker.randomItemFromArray(AddressIndicatorEnum.values()).getValue());

        // Old and new Addr
        AbstractAddressRaw oldAddress = generateOldAddress(oldAddressIndicator);
        AbstractAddressRaw newAddress = generateNewAddress(newAddressIndicator);

        String knownDate = CDFaker.yyyymmddDateString();

        return NewCitizenRaw.builder()
                .nric(nric)
                .fin(CDFaker.validFin())
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(knownDate)
                .gender(CDFaker.gender())
                .oldAddressIndicator(oldAddressIndicator)
                .oldInvalidAddressTag("")
                .oldAddressValidTillDate("20181231")
                .oldAddressRaw(oldAddress)
                .newAddressIndicator(newAddressIndicator)
                .newAddressRaw(newAddress)
                .newInvalidAddressTag(CDFaker.randomItemFromArray(InvalidAddressTagEnum.values()).getValue())
                .newAddressValidFromDate("20190101")
                .nationality("")
                .citizenshipAttainmentIssueDate(knownDate)
                .build();
    }

}
