/*
 * Generates random NewCitizenValidated test records for a Batch, each with an old and a new
 * address. build(Batch) draws a separate AddressIndicatorEnum for each side and fills the person
 * fields from CDFaker. It then attaches an NCA address when the indicator is SPACE and an MHA
 * address for any other indicator. For indicator C, the MHA type is forced to OVERSEAS_ADDRESS.
 * The four static raw factories supply raw addresses, which the private helpers turn into
 * validated models through rawToValidatedObject. buildNca, buildMhaC and buildMhaZ start from
 * build(Batch) and then overwrite both indicators and their addresses.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.Gender;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.factories.raw.mha.NewMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.NewNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.OldMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.OldNcaAddressRawFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.models.validated.mha.NewMhaAddress;
import com.quareno.common.models.validated.mha.NewNcaAddress;
import com.quareno.common.models.validated.mha.OldMhaAddress;
import com.quareno.common.models.validated.mha.OldNcaAddress;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class NewCitizenValidatedFactory {

    /**
     * These four raw factories are shared by all calls; each private helper below calls generate()
     * on one of them and converts the raw result.
     */
    private static final OldNcaAddressRawFactory oldNcaRawFactory = new OldNcaAddressRawFactory();
    private static final OldMhaAddressRawFactory oldMhaRawFactory = new OldMhaAddressRawFactory();
    private static final NewNcaAddressRawFactory newNcaRawFactory = new NewNcaAddressRawFactory();
    private static final NewMhaAddressRawFactory newMhaRawFactory = new NewMhaAddressRawFactory();

    /**
     * The old address is valid until yesterday and the new one from today, so the two periods meet
     * without overlapping. The two indicators are drawn independently, so the old and new address
     * forms can differ within one record.
     */
    public static NewCitizenValidated build(Batch batch) {

        // old address, get a random type
        AddressIndicatorEnum oldAddressIndicator = getIndicator();

        // new address, get a random type   
        AddressIndicatorEnum newAddressIndicator = getIndicator();
    
        // All dates come from LocalDate.now() at call time. For a call on day D, dateOfBirth is D
        // minus 12 years, oldAddressValidTillDate is D minus 1 day, and newAddressValidFromDate
        // and citizenshipAttainmentIssueDate are both D.
        NewCitizenValidated result = NewCitizenValidated.builder()
                .batch(batch)
                .fin(CDFaker.validFin())
                .nric(CDFaker.validNric())
                .name(CDFaker.name())
                .dateOfBirth(LocalDate.now().minusYears(12))
                .gender(CDFaker.randomItemFromArray(Gender.values()))
                .newInvalidAddressTag(CDFaker.randomItemFromArray(InvalidAddressTagEnum.values()))
                .oldAddressIndicator(oldAddressIndicator)
                .oldInvalidAddressTag(CDFaker.randomItemFromArray(InvalidAddressTagEnum.values()))
                .oldAddressValidTillDate(LocalDate.now().minusDays(1))
                .newAddressIndicator(newAddressIndicator)
                .newAddressValidFromDate(LocalDate.now())
                .nationality("")
                .citizenshipAttainmentIssueDate(LocalDate.now())
                .build();

        // get address object
        if (oldAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
            // SPACE selects the NCA form for the old address; every other indicator value goes to
            // the MHA branch below.
            result.setOldNcaAddress(getOldNcaAddress());
        } else {
            OldMhaAddress oldMhaAddress = getOldMhaAddress();
            
            // for type c, overwrite mhaType to overseas
            if (oldAddressIndicator.equals(AddressIndicatorEnum.C)) {
                // Only C replaces the type that came out of the conversion; any other non-SPACE
                // indicator keeps the converted type unchanged.
                oldMhaAddress.setOldMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
            }

            result.setOldMhaAddress(oldMhaAddress);
        }

        // The new address follows the same SPACE/C rule, decided by its own indicator.
        if (newAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
            result.setNewNcaAddress(getNewNcaAddress());
        } else {
            NewMhaAddress newMhaAddress = getNewMhaAddress();

            // for type c, overwrite mhaType to overseas
            if (newAddressIndicator.equals(AddressIndicatorEnum.C)) {
                newMhaAddress.setNewMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
            }

            result.setNewMhaAddress(newMhaAddress);
        }

        return result;
    }

    /**
     * Calls build(Batch) size times, so every element shares the given batch but draws its own
     * random values; a size of zero or less gives an empty list.
     */
    public static List<NewCitizenValidated> build(int size, Batch batch) {
        ArrayList<NewCitizenValidated> list = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }

        return list;
    }

    // just a utility method to get the address indicator (random)
    private static AddressIndicatorEnum getIndicator() {
        // Picks from the full AddressIndicatorEnum.values() array through CDFaker; build(Batch)
        // uses the result to choose between the NCA and MHA address forms.
        return CDFaker.randomItemFromArray(AddressIndicatorEnum.values());
    }

    // just a utility method to populate old nca address
    private static OldNcaAddress getOldNcaAddress() {
        // An empty OldNcaAddress is built only to call rawToValidatedObject on a freshly generated
        // raw record, and the result is cast back to OldNcaAddress.
        return (OldNcaAddress) OldNcaAddress
            .builder()
            .build()
            .rawToValidatedObject(
                oldNcaRawFactory.generate()
            );
    }

    // just a utility method to populate old mha address
    private static OldMhaAddress getOldMhaAddress() {
        // Same pattern as the NCA helper, converting a raw old MHA address; buildMhaC and the C
        // branch of build(Batch) then change its type.
        return (OldMhaAddress) OldMhaAddress
            .builder()
            .build()
            .rawToValidatedObject(
                oldMhaRawFactory.generate()
            );
    }

    // just a utility method to populate new nca address
    private static NewNcaAddress getNewNcaAddress() {
        // Same pattern, converting a raw new NCA address.
        return (NewNcaAddress) NewNcaAddress
            .builder()
            .build()
            .rawToValidatedObject(
                newNcaRawFactory.generate()
            );
    }

    // just a utility method to populate new mha address
    private static NewMhaAddress getNewMhaAddress() {
        // Same pattern, converting a raw new MHA address.
        return (NewMhaAddress) NewMhaAddress
            .builder()
            .build()
            .rawToValidatedObject(
                newMhaRawFactory.generate()
            );
    }

    /**
     * Only the indicators and the NCA address fields are overwritten here; the person data and
     * dates still come from build(Batch).
     */
    public static NewCitizenValidated buildNca(Batch batch) {
        NewCitizenValidated result = build(batch);

        // getting an old address nca
        result.setOldAddressIndicator(AddressIndicatorEnum.SPACE);
        result.setOldNcaAddress(getOldNcaAddress());

        // getting a new address nca
        result.setNewAddressIndicator(AddressIndicatorEnum.SPACE);
        result.setNewNcaAddress(getNewNcaAddress());

        return result;
    }

    /**
     * Sets both sides to indicator C with MHA addresses typed OVERSEAS_ADDRESS, matching the C
     * rule applied in build(Batch).
     */
    public static NewCitizenValidated buildMhaC(Batch batch) {
        NewCitizenValidated result = build(batch);

        // getting an old address overseas mha
        result.setOldAddressIndicator(AddressIndicatorEnum.C);
        OldMhaAddress oldMhaAddressC = getOldMhaAddress();
        oldMhaAddressC.setOldMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
        result.setOldMhaAddress(oldMhaAddressC);

        // getting a new address overseas mha
        result.setNewAddressIndicator(AddressIndicatorEnum.C);
        NewMhaAddress newMhaAddress = getNewMhaAddress();
        newMhaAddress.setNewMhaAddressType(MhaAddressTypeEnum.OVERSEAS_ADDRESS);
        result.setNewMhaAddress(newMhaAddress);

        return result;
    }

    /**
     * Sets both sides to indicator Z with MHA addresses whose type stays as converted, because
     * only C triggers the overseas override.
     */
    public static NewCitizenValidated buildMhaZ(Batch batch) {
        NewCitizenValidated result = build(batch);

        // getting an old address Z mha
        result.setOldAddressIndicator(AddressIndicatorEnum.Z);
        result.setOldMhaAddress(getOldMhaAddress());

        // getting a new address Z mha
        result.setNewAddressIndicator(AddressIndicatorEnum.Z);
        result.setNewMhaAddress(getNewMhaAddress());

        return result;
    }
}
