/*
 * Builds FormBValidated test records for a batch with only a generated NRIC set, one at a time or
 * as a list of independent records.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.iras.FormBValidated;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class FormBValidatedFactory {
  public static FormBValidated build(Batch batch) {
    return FormBValidated.builder()
        .batch(batch)
        .nric(CDFaker.validNric())
        .build();
  }

  public static List<FormBValidated> build(Batch batch, int size) {
    List<FormBValidated> list = new ArrayList<>();
    // A size of 0 or less returns an empty list.
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }
}
