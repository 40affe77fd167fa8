/*
 * Builds DoubleDateHeaderValidated test headers that hold a cut-off date and an extraction date.
 * The dates are either both set to LocalDate.of(1, 1, 1) or taken from the caller, and the list
 * builder repeats the default form.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.header.DoubleDateHeaderValidated;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DoubleDateHeaderValidatedFactory {
  public static DoubleDateHeaderValidated build(Batch batch) {
    return DoubleDateHeaderValidated.builder()
        .batch(batch)
        .cutOffDate(LocalDate.of(1, 1, 1))
        .extractionDate(LocalDate.of(1, 1, 1))
        .build();
  }

  /**
   * The dates are stored as passed, with no check of their order or for null.
   */
  public static DoubleDateHeaderValidated build(Batch batch, LocalDate cutOffDate, LocalDate extractionDate) {
    return DoubleDateHeaderValidated.builder()
        .batch(batch)
        .cutOffDate(cutOffDate)
        .extractionDate(extractionDate)
        .build();
  }

  public static List<DoubleDateHeaderValidated> build(Batch batch, int size) {
    List<DoubleDateHeaderValidated> list = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }
}
