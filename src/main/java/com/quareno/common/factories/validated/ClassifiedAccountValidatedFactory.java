/*
 * Builds ClassifiedAccountValidated test records that are marked mappable and use a generated NRIC
 * as the natural id, one at a time or as a list of independent records.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.cpfb.ClassifiedAccountValidated;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedAccountValidatedFactory {
  public static ClassifiedAccountValidated build(Batch batch) {
    return ClassifiedAccountValidated.builder()
        .batch(batch)
        .naturalId(CDFaker.validNric())
        .isMappable(true)
        .build();
  }

  public static List<ClassifiedAccountValidated> buildList (Batch batch, int size) {
    List<ClassifiedAccountValidated> list = new ArrayList<>();
    // A size of 0 or less yields an empty list.
    for(int i=0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }
}
