/*
 * Assembles a fake change-address record. It picks old and new address indicators independently
 * from "C", "Z" and a single space, then builds an address for each through
 * generateAbstractAddress. A blank indicator yields an NCA address and "C" or "Z" yields an MHA
 * address. Both addresses come from the old-address factories held in the two fields. An NRIC, an
 * invalid-address tag and the fixed change date "20170717" complete the record.
 */
package com.quareno.common.factories.raw.mha;

import static com.quareno.common.util.CDFaker.randomItemFromArray;

import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.AbstractAddressRaw;
import com.quareno.common.models.raw.mha.ChangeAddressNewAddressIndicatorRaw;
import com.quareno.common.models.raw.mha.ChangeAddressOldAddressIndicatorRaw;
import com.quareno.common.models.raw.mha.ChangeAddressRaw;
import com.quareno.common.util.CDFaker;

public class ChangeAddressRawFactory extends AbstractRawFactory<ChangeAddressRaw> {
  /**
   * The blank entry is one space, which generateAbstractAddress tests for to choose the NCA path.
   */
  private final String[] addrIndList = {
    "C", "Z", " "
  };

  private final String[] invalidAddressTagList = {
    "D", "M", "F", "G", "I", "N", "P", "S", " "
  };

  private final ChangeAddressOldNcaAddressRawFactory ncaRawFactory = new ChangeAddressOldNcaAddressRawFactory();
  private final ChangeAddressOldMhaAddressRawFactory mhaRawFactory = new ChangeAddressOldMhaAddressRawFactory();

  private AbstractAddressRaw generateAbstractAddress(String addressIndicator) {
    // Only the single-space indicator takes the NCA branch. "C" and "Z" reach fromString unchanged
    // by trim().
    if (addressIndicator.equalsIgnoreCase(" ")) {
      return ncaRawFactory.generate();
    }

    return mhaRawFactory.generate(AddressIndicatorEnum.fromString(addressIndicator.trim()));
  }

  @Override
  public ChangeAddressRaw generate() {
    // The two draws are independent, so the old address can be MHA while the new one is NCA, or
    // the reverse.
    String oldAddressIndicator = randomItemFromArray(addrIndList);
    String newAddressIndicator = randomItemFromArray(addrIndList);
    AbstractAddressRaw oldAddress = generateAbstractAddress(oldAddressIndicator);
    AbstractAddressRaw newAddress = generateAbstractAddress(newAddressIndicator);

    return ChangeAddressRaw.builder()
        .nric(CDFaker.nric())
        .oldAddressIndicator(new ChangeAddressOldAddressIndicatorRaw(oldAddressIndicator))
        .oldAddressRaw(oldAddress)
        .newAddressIndicator(new ChangeAddressNewAddressIndicatorRaw(newAddressIndicator))
        .newAddressRaw(newAddress)
        .newInvalidAddressTag(randomItemFromArray(invalidAddressTagList))
        .addressChangedDate("20170717")
        .build();
  }
}
