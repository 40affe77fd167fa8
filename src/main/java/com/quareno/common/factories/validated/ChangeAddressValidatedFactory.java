/*
 * Builds ChangeAddressValidated test records that carry an old and a new address, each attached by
 * its own indicator: SPACE attaches an NCA address and any other indicator attaches an MHA address
 * built with that indicator. The three single-record builders differ only in how they choose the
 * two indicators: at random, from arguments, or from two Booleans. Each address comes from one of
 * four shared static raw factories, and its generated raw record is converted through
 * rawToValidatedObject on an empty instance of the target type.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.InvalidAddressTagEnum;
import com.quareno.common.factories.raw.mha.ChangeAddressNewMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressNewNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressOldMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressOldNcaAddressRawFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.ChangeAddressValidated;
import com.quareno.common.models.validated.mha.NewMhaAddress;
import com.quareno.common.models.validated.mha.NewNcaAddress;
import com.quareno.common.models.validated.mha.OldMhaAddress;
import com.quareno.common.models.validated.mha.OldNcaAddress;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class ChangeAddressValidatedFactory {
  /**
   * There is one raw factory for each old/new and NCA/MHA combination, created once and reused by
   * every build.
   */
  private static final ChangeAddressOldNcaAddressRawFactory oldNcaRawFactory = new ChangeAddressOldNcaAddressRawFactory();
  private static final ChangeAddressOldMhaAddressRawFactory oldMhaRawFactory = new ChangeAddressOldMhaAddressRawFactory();
  private static final ChangeAddressNewNcaAddressRawFactory newNcaRawFactory = new ChangeAddressNewNcaAddressRawFactory();
  private static final ChangeAddressNewMhaAddressRawFactory newMhaRawFactory = new ChangeAddressNewMhaAddressRawFactory();


  /**
   * The two indicators are drawn independently, so any pairing, including SPACE to SPACE, can
   * occur.
   */
  public static ChangeAddressValidated build(Batch batch) {
    AddressIndicatorEnum oldAddressIndicator = getIndicator();
    AddressIndicatorEnum newAddressIndicator = getIndicator();

    ChangeAddressValidated result = ChangeAddressValidated.builder()
        .batch(batch)
        .newInvalidAddressTag(InvalidAddressTagEnum.SPACE)
        .nric(CDFaker.nric())
        .oldAddressIndicator(oldAddressIndicator)
        .newAddressIndicator(newAddressIndicator)
        .addressChangedDate(LocalDate.now())
        .duplicateRecordMarker(1)
        .build();

    // The old-address and new-address branches are decided separately, so each record gets one old
    // and one new address field set.
    if (oldAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setOldNcaAddress(getOldNcaAddress());
    } else {
      result.setOldMhaAddress(getOldMhaAddress(oldAddressIndicator));
    }

    if (newAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setNewNcaAddress(getNewNcaAddress());
    } else {
      result.setNewMhaAddress(getNewMhaAddress(newAddressIndicator));
    }

    return result;
  }

  /**
   * Both indicators must be non-null, because equals is called on each of them.
   */
  public static ChangeAddressValidated build(Batch batch, AddressIndicatorEnum oldAddressIndicator, AddressIndicatorEnum newAddressIndicator) {
    ChangeAddressValidated result = ChangeAddressValidated.builder()
        .batch(batch)
        .nric(CDFaker.nric())
        .oldAddressIndicator(oldAddressIndicator)
        .newAddressIndicator(newAddressIndicator)
        .addressChangedDate(LocalDate.now())
        .duplicateRecordMarker(1)
        .build();

    if (oldAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setOldNcaAddress(getOldNcaAddress());
    } else {
      result.setOldMhaAddress(getOldMhaAddress(oldAddressIndicator));
    }

    if (newAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setNewNcaAddress(getNewNcaAddress());
    } else {
      result.setNewMhaAddress(getNewMhaAddress(newAddressIndicator));
    }

    return result;
  }

  /**
   * building a ChangeAddress object by specifying whether the Old Address and the New address is NCA or not
   * @param batch batch
   * @param isNcaOldAddress boolean
   * @param isNcaNewAddress boolean
   * @return ChangeAddressValidated
   */
  public static ChangeAddressValidated build(Batch batch, Boolean isNcaOldAddress, Boolean isNcaNewAddress) {
    AddressIndicatorEnum oldAddressIndicator = getIndicator();
    AddressIndicatorEnum newAddressIndicator = getIndicator();

    // The Booleans are unboxed here, so a null argument throws NullPointerException. true selects
    // SPACE for either address, while false selects C for the old address and Z for the new one.
    if (isNcaOldAddress) {
      oldAddressIndicator = AddressIndicatorEnum.SPACE;
    } else {
      oldAddressIndicator = AddressIndicatorEnum.C;
    }

    if (isNcaNewAddress) {
      newAddressIndicator = AddressIndicatorEnum.SPACE;
    } else {
      newAddressIndicator = AddressIndicatorEnum.Z;
    }

    ChangeAddressValidated result = ChangeAddressValidated.builder()
        .batch(batch)
        .nric(CDFaker.nric())
        .oldAddressIndicator(oldAddressIndicator)
        .newAddressIndicator(newAddressIndicator)
        .addressChangedDate(LocalDate.now())
        .duplicateRecordMarker(1)
        .build();

    if (oldAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setOldNcaAddress(getOldNcaAddress());
    } else {
      result.setOldMhaAddress(getOldMhaAddress(oldAddressIndicator));
    }

    if (newAddressIndicator.equals(AddressIndicatorEnum.SPACE)) {
      result.setNewNcaAddress(getNewNcaAddress());
    } else {
      result.setNewMhaAddress(getNewMhaAddress(newAddressIndicator));
    }

    return result;
  }

  /**
   * Each record gets independent random indicators; a size of 0 or less returns an empty list.
   */
  public static List<ChangeAddressValidated> build(int size, Batch batch) {
    ArrayList<ChangeAddressValidated> list = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }

  private static AddressIndicatorEnum getIndicator() {
    return CDFaker.randomItemFromArray(AddressIndicatorEnum.values());
  }

  private static OldNcaAddress getOldNcaAddress() {
    // Each address getter builds an empty target object and casts whatever rawToValidatedObject
    // returns to that type.
    return (OldNcaAddress) OldNcaAddress.builder().build()
        .rawToValidatedObject(oldNcaRawFactory.generate());
  }

  /**
   * The indicator is handed to the raw MHA factory's generate, while the NCA getters call generate
   * with no argument.
   */
  private static OldMhaAddress getOldMhaAddress(AddressIndicatorEnum addressIndicatorEnum) {
    return (OldMhaAddress) OldMhaAddress.builder().build()
        .rawToValidatedObject(oldMhaRawFactory.generate(addressIndicatorEnum));
  }

  private static NewNcaAddress getNewNcaAddress() {
    return (NewNcaAddress) NewNcaAddress.builder().build()
        .rawToValidatedObject(newNcaRawFactory.generate());
  }

  private static NewMhaAddress getNewMhaAddress(AddressIndicatorEnum addressIndicatorEnum) {
    return (NewMhaAddress) NewMhaAddress.builder().build()
        .rawToValidatedObject(newMhaRawFactory.generate(addressIndicatorEnum));
  }
}
