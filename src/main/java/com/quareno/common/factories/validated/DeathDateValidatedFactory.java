/*
 * Builds DeathDateValidated test records for a batch, each with a generated NRIC and the same
 * fixed death date, one at a time or as a list.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.DeathDateValidated;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DeathDateValidatedFactory {
  public static DeathDateValidated build(Batch batch) {
    return DeathDateValidated.builder()
        .batch(batch)
        .nric(CDFaker.nric())
        .deathDate(LocalDate.of(2018, 3, 6))
        .build();
  }

  public static List<DeathDateValidated> build(Batch batch, int size) {
    List<DeathDateValidated> list = new ArrayList<>();
    // The records share the death date and differ only in NRIC; a size of 0 or less returns an
    // empty list.
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }
}
