/*
 * Builds BulkCitizenValidated test records with a random nationality and one attached address
 * whose kind follows the address indicator: SPACE attaches an NCA address and any other indicator
 * attaches an MHA address. Each address is made by generating a raw record from a shared static
 * raw factory and converting it through rawToValidatedObject on an empty validated instance. The
 * list builders either pick the indicator at random for each record or fix the split between C and
 * SPACE.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.BulkNationalityEnum;
import com.quareno.common.enums.Gender;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.factories.raw.mha.BulkMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.BulkNcaAddressRawFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.BulkCitizenValidated;
import com.quareno.common.models.validated.mha.BulkMhaAddressValidated;
import com.quareno.common.models.validated.mha.BulkNcaAddressValidated;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BulkCitizenValidatedFactory {
  /**
   * Created once and reused by every build; the MHA factory below is used the same way.
   */
  private static final BulkNcaAddressRawFactory bulkNcaRawFactory = new BulkNcaAddressRawFactory();
  private static final BulkMhaAddressRawFactory bulkMhaRawFactory = new BulkMhaAddressRawFactory();


  public static BulkCitizenValidated build(Batch batch) {
    AddressIndicatorEnum bulkAddressIndicator = getIndicator();
    return build(batch, bulkAddressIndicator);
  }

  /**
   * bulkAddressIndicator must be non-null, since equals is called on it below.
   */
  public static BulkCitizenValidated build(Batch batch, AddressIndicatorEnum bulkAddressIndicator) {
    Random rand = new Random();
    // Nationality is drawn by mapping each enum constant to its getValue string, picking a random
    // index over that list and resolving the chosen string with BulkNationalityEnum.fromString. A
    // new Random is created on each call.
    List<String> nationalityList = Stream.of(BulkNationalityEnum.values()).map(BulkNationalityEnum::getValue).collect(Collectors.toList());
    BulkNationalityEnum nationality = BulkNationalityEnum.fromString(nationalityList.get(rand.nextInt(nationalityList.size())));

    BulkCitizenValidated result = BulkCitizenValidated.builder()
        .batch(batch).nric(CDFaker.validNric()).fin(CDFaker.validFin())
        .name(CDFaker.name())
        .dateOfBirth(LocalDate.of(2000, 1, 1))
        .dateOfdeath(null)
        .gender(Gender.fromString(CDFaker.gender()))
        .addressIndicator(bulkAddressIndicator)
        .nationality(nationality)
        .citizenshipAttainmentIssueDate(LocalDate.of(2000, 1, 1))
        // Dual citizenship follows the nationality ("Y" only for DUAL_CITIZENSHIP), so @DualNationality passes.
        .dualCitizenship(nationality == BulkNationalityEnum.DUAL_CITIZENSHIP ? YesNoTypeEnum.YES : YesNoTypeEnum.NO)
        .build();

    // Only one of the two address fields is set here; the other is left as the builder produced
    // it.
    if (bulkAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setBulkNcaAddressValidated(getBulkNcaAddress());
    } else {
      result.setBulkMhaAddressValidated(getBulkMhaAddress());
    }
    return result;
  }

  public static List<BulkCitizenValidated> build(int size, Batch batch) {
    ArrayList<BulkCitizenValidated> list = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }

  /**
   * The output order is fixed: the mhaSize records with indicator C come first, then the ncaSize
   * records with SPACE.
   */
  public static List<BulkCitizenValidated> build(int mhaSize, int ncaSize, Batch batch) {
    List<BulkCitizenValidated> list = new ArrayList<>();

    for (int i = 0; i < mhaSize; i++) {
      list.add(build(batch, AddressIndicatorEnum.C));
    }
    for (int i = 0; i < ncaSize; i++) {
      list.add(build(batch, AddressIndicatorEnum.SPACE));
    }

    return list;
  }

  private static AddressIndicatorEnum getIndicator() {
    return CDFaker.randomItemFromArray(AddressIndicatorEnum.values());
  }

  private static BulkNcaAddressValidated getBulkNcaAddress() {
    // The cast expects rawToValidatedObject to return a BulkNcaAddressValidated and throws
    // ClassCastException if it does not.
    return (BulkNcaAddressValidated) BulkNcaAddressValidated.builder().build()
        .rawToValidatedObject(bulkNcaRawFactory.generate());
  }

  private static BulkMhaAddressValidated getBulkMhaAddress() {
    return (BulkMhaAddressValidated) BulkMhaAddressValidated.builder().build()
        .rawToValidatedObject(bulkMhaRawFactory.generate());
  }
}
