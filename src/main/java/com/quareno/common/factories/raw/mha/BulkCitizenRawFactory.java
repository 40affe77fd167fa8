/*
 * Builds MHA bulk-citizen body records with a random or given NRIC, a random name, birth date,
 * gender and tags, and an address whose kind follows the address indicator. Each builder first
 * picks or fixes the indicator, then generateAddress sends a blank indicator to the NCA address
 * factory and any other to the MHA factory, so the record and its address agree. The constructor
 * creates both address factories once and reuses them, and the pick lists are built once per
 * instance.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.AbstractAddressRaw;
import com.quareno.common.models.raw.mha.BulkAddressIndicatorRaw;
import com.quareno.common.models.raw.mha.BulkCitizenRaw;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BulkCitizenRawFactory extends AbstractRawFactory<BulkCitizenRaw> {
    /**
     * Built from every AddressIndicatorEnum value in enum order. generate() and generate(String)
     * pick one by a uniform random index.
     */
    List<String> addrIndList = Stream.of(AddressIndicatorEnum.values()).map(AddressIndicatorEnum::getValue).collect(Collectors.toList());
    /**
     * Built from every InvalidAddressTagEnum value. Each builder picks one by a uniform random
     * index.
     */
    List<String> invalidAddressTagList = Stream.of(InvalidAddressTagEnum.values()).map(InvalidAddressTagEnum::getValue).collect(Collectors.toList());
    /**
     * There is a single entry, so the nationality is always "SG" before it is sized to width 2 by
     * CDFaker.
     */
    List<String> nationalityList = Arrays.asList("SG");
    /**
     * There is a single entry, so generateWithMhaAddr and generateWithNcaAddr always set dual
     * citizen to the NO enum value.
     */
    List<String> dualnationality = Arrays.asList(YesNoTypeEnum.NO.getValue());
    private final BulkNcaAddressRawFactory bulkNcaRawFactory;
    private final BulkMhaAddressRawFactory bulkMhaRawFactory;

    public BulkCitizenRawFactory() {
        bulkNcaRawFactory = new BulkNcaAddressRawFactory();
        bulkMhaRawFactory = new BulkMhaAddressRawFactory();
    }

    /**
     * When the indicator's value trims to empty, this returns a random NCA address. Otherwise it
     * passes the trimmed toString() to BulkMhaAddressRawFactory, which forces address type C when
     * that text equals "C" ignoring case.
     */
    private AbstractAddressRaw generateAddress(BulkAddressIndicatorRaw addressIndicator) {
        if (addressIndicator.getValue().trim().equals("")) {
            return bulkNcaRawFactory.generate();
        } else {
            return bulkMhaRawFactory.generate(addressIndicator.toString().trim());
        }
    }

    @Override
    public BulkCitizenRaw generate() {
        // The indicator is drawn before anything else because the address is generated to match
        // it.
        BulkAddressIndicatorRaw addressIndicator = new BulkAddressIndicatorRaw(addrIndList.get(faker.random().nextInt(addrIndList.size())));
        AbstractAddressRaw address = generateAddress(addressIndicator);

        // The birth date goes back 13 years plus a faker draw between 0 and 66, then up to 11
        // months and 29 days more. For example, an offset of 20 with 3 months and 10 days puts the
        // birth 33 years, 3 months and 10 days before today, so every citizen is at least 13.
        LocalDate dob = LocalDate.now()
                .minusYears(13 + faker.random().nextInt(0, 66))
                .minusMonths(faker.random().nextInt(12))
                .minusDays(faker.random().nextInt(30));
        // Formatted as yyyyMMdd and reused below as the citizenship attainment date, so the two
        // fields always match.
        String birthString = dob.format(DateTimeFormatter.ofPattern("yyyyMMdd"));

        // The name is trimmed to 66 characters. Date of death is eight zeros, the living-citizen
        // value that @IsZeroString asks for.
        return BulkCitizenRaw.builder()
                .nric(CDFaker.validNric())
                .fin(CDFaker.validFin())
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(birthString)
                .dateOfDeath("00000000")
                .gender(CDFaker.gender())
                .addressIndicator(addressIndicator)
                .addressRaw(address)
                .invalidAddressTag(invalidAddressTagList.get(faker.random().nextInt(invalidAddressTagList.size())))
                .nationality(CDFaker.rightAppendStringWithSpacesToBeLengthN(nationalityList.get(faker.random().nextInt(nationalityList.size())), 2))
                .citizenshipAttainmentIssueDate(birthString)
                .dualCitizen("N")
                .build();
    }

    /**
     * Same random record as generate(), but with the given NRIC and a FIN of eight spaces instead
     * of a generated one.
     */
    public BulkCitizenRaw generate(String nric) {
        BulkAddressIndicatorRaw addressIndicator = new BulkAddressIndicatorRaw(addrIndList.get(faker.random().nextInt(addrIndList.size())));
        AbstractAddressRaw address = generateAddress(addressIndicator);

        LocalDate dob = LocalDate.now()
                .minusYears(13 + faker.random().nextInt(0, 66))
                .minusMonths(faker.random().nextInt(12))
                .minusDays(faker.random().nextInt(30));
        String birthString = dob.format(DateTimeFormatter.ofPattern("yyyyMMdd"));

        return BulkCitizenRaw.builder()
                .nric(nric)
                .fin("        ")
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(birthString)
                .dateOfDeath("00000000")
                .gender(CDFaker.gender())
                .addressIndicator(addressIndicator)
                .addressRaw(address)
                .invalidAddressTag(invalidAddressTagList.get(faker.random().nextInt(invalidAddressTagList.size())))
                .nationality(CDFaker.rightAppendStringWithSpacesToBeLengthN(nationalityList.get(faker.random().nextInt(nationalityList.size())), 2))
                .citizenshipAttainmentIssueDate(birthString)
                .dualCitizen("N")
                .build();
    }

    /**
     * Fixes the indicator to "Z", which is non-blank, so generateAddress takes the MHA branch with
     * a random address type. The birth date comes from CDFaker instead of the age-based
     * calculation in generate().
     */
    public BulkCitizenRaw generateWithMhaAddr() {
        BulkAddressIndicatorRaw addressIndicator = new BulkAddressIndicatorRaw("Z");
        AbstractAddressRaw address = generateAddress(addressIndicator);

        String birthDate = CDFaker.yyyymmddDateString();

        return BulkCitizenRaw.builder()
                .nric(CDFaker.validNric())
                .fin(CDFaker.validFin())
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(birthDate)
                .dateOfDeath("00000000")
                .gender(CDFaker.gender())
                .addressIndicator(addressIndicator)
                .addressRaw(address)
                .invalidAddressTag(invalidAddressTagList.get(faker.random().nextInt(invalidAddressTagList.size())))
                .nationality(CDFaker.rightAppendStringWithSpacesToBeLengthN(nationalityList.get(faker.random().nextInt(nationalityList.size())), 2))
                .dualCitizen(dualnationality.get(faker.random().nextInt(dualnationality.size())))
                .citizenshipAttainmentIssueDate(birthDate)
                .build();
    }

    /**
     * Builds the indicator from an empty string, which targets the NCA branch of generateAddress.
     * Otherwise it matches generateWithMhaAddr.
     */
    public BulkCitizenRaw generateWithNcaAddr() {
        BulkAddressIndicatorRaw addressIndicator = new BulkAddressIndicatorRaw("");
        AbstractAddressRaw address = generateAddress(addressIndicator);

        String birthDate = CDFaker.yyyymmddDateString();

        return BulkCitizenRaw.builder()
                .nric(CDFaker.validNric())
                .fin(CDFaker.validFin())
                .name(trimToMaxLength(faker.name().fullName(), 66))
                .dateOfBirth(birthDate)
                .dateOfDeath("00000000")
                .gender(CDFaker.gender())
                .addressIndicator(addressIndicator)
                .addressRaw(address)
                .invalidAddressTag(invalidAddressTagList.get(faker.random().nextInt(invalidAddressTagList.size())))
                .nationality(CDFaker.rightAppendStringWithSpacesToBeLengthN(nationalityList.get(faker.random().nextInt(nationalityList.size())), 2))
                .dualCitizen(dualnationality.get(faker.random().nextInt(dualnationality.size())))
                .citizenshipAttainmentIssueDate(birthDate)
                .build();
    }
}
