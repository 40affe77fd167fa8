/*
 * Builds a LorongBuangkokRaw record with a random six-digit postal code and a fixed filler of
 * spaces.
 */
package com.quareno.common.factories.raw.cpfb;

import com.github.javafaker.Faker;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.cpfb.LorongBuangkokRaw;

public class LorongBuangkokRawFactory extends AbstractRawFactory<LorongBuangkokRaw> {

  /**
   * This static Faker hides the inherited instance field, so all instances share one Faker.
   */
  private static final Faker faker = new Faker();
  @Override
  public LorongBuangkokRaw generate() {
    return LorongBuangkokRaw.builder()
            .postalCode(faker.random().nextInt(100000,999999).toString())
            .filler("              ")
            .build();
  }
}
