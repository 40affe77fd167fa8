/*
 * Builds DeclaredNtiValidated test records with a generated NRIC, a random net trade income and a
 * fixed assessment year and received date, one at a time or as a list.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.iras.DeclaredNtiValidated;
import com.quareno.common.util.CDFaker;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DeclaredNtiValidatedFactory {
  public static DeclaredNtiValidated build(Batch batch) {
    return DeclaredNtiValidated.builder()
        .batch(batch)
        .nric(CDFaker.nric())
        .netTradeIncome(new BigDecimal(CDFaker.randomNumberOfMaxNDigit(6)))
        .yearOfAssessment(2019)
        .receivedDate(LocalDate.of(2019, 3, 1))
        .build();
  }

  public static List<DeclaredNtiValidated> build(Batch batch, int size) {
    List<DeclaredNtiValidated> list = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }
}
