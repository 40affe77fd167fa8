/*
 * Builds LorongBuangkokValidated test records whose only data besides the batch is a random postal
 * code from a shared static javafaker Faker.
 */
package com.quareno.common.factories.validated;

import com.github.javafaker.Faker;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.cpfb.LorongBuangkokValidated;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class LorongBuangkokValidatedFactory {
  private static Faker faker = new Faker();

  public static LorongBuangkokValidated build(Batch batch) {
    return LorongBuangkokValidated.builder()
        .batch(batch)
        .postalCode(Integer.toString(faker.number().numberBetween(100000,999999)))
        .build();
  }

  public static List<LorongBuangkokValidated> build(int size, Batch batch) {
    // Each element is built separately, and a size of 0 or less gives an empty list.
    return IntStream.range(0, size).mapToObj(i -> build(batch)).collect(Collectors.toList());
  }
}
