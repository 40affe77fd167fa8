/*
 * Builds a NursingHomeRaw record whose fields are decimal strings of random numbers. The ranges
 * fix the digit counts: six for postal code, five for block, three for floor and seven for unit.
 */
package com.quareno.common.factories.raw.cpfb;

import com.github.javafaker.Faker;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.cpfb.NursingHomeRaw;

public class NursingHomeRawFactory extends AbstractRawFactory<NursingHomeRaw> {

  /**
   * This static Faker hides the inherited instance field, so all instances share one Faker.
   */
  private static final Faker faker = new Faker();
  @Override
  public NursingHomeRaw generate() {
    return NursingHomeRaw.builder()
            .postalCode(faker.random().nextInt(100000,999999).toString())
            .block(faker.random().nextInt(10000,99999).toString())
            .floor(faker.random().nextInt(100,999).toString())
            .unit(faker.random().nextInt(1000000,9999999).toString())
            .homeType(faker.random().nextInt(0,10).toString())
            .build();
  }
}
