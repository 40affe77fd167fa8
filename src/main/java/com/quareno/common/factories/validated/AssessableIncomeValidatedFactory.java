/*
 * Builds AssessableIncomeValidated test records for a batch, one at a time or as lists. The random
 * and id-driven builders run the same sequence: they fill fixed fields and a random result
 * indicator, then setAssessableIncome picks the income from that indicator, and only then
 * addRecordDetailsValidated joins the fields into the record-details string. The overload taking
 * id, content and idNumber skips both helpers and uses fixed values. One static Random feeds every
 * income draw.
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.ResultIndicatorEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.iras.AssessableIncomeValidated;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FakerUtil;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AssessableIncomeValidatedFactory {
  /**
   * Shared by every call to setAssessableIncome; it is unseeded, so the drawn incomes differ from
   * run to run.
   */
  private static Random random = new Random();

  public static AssessableIncomeValidated build(Batch batch) {
    int year = LocalDateTime.now().getYear();
    AssessableIncomeValidated result = AssessableIncomeValidated.builder()
        .idNumber(CDFaker.validNric())
        .batch(batch)
        .yearOfAssessment(year)
        .recordType(1)
        .resultIndicator(FakerUtil.randomEnum(ResultIndicatorEnum.class))
        .isDuplicateValidated(1)
        .isMappable(true)
        .build();

    // Must run before addRecordDetailsValidated, because the details string embeds the income and
    // would otherwise hold whatever the income field had before it was set.
    setAssessableIncome(result);
    addRecordDetailsValidated(result);
    return result;
  }

  /**
   * Deterministic overload: the caller supplies id, record details and id number, and the details
   * string is stored as given, not derived from the other fields, so it can disagree with them.
   */
  public static AssessableIncomeValidated build(Batch batch, long id, String content, String idNumber) {

    return AssessableIncomeValidated.builder()
        .id(id)
        .assessableIncome(BigDecimal.valueOf(10000))
        .batch(batch)
        .yearOfAssessment(2018)
        .recordType(1)
        .recordDetailsValidated(content)
        .isDuplicateValidated(1)
        .isMappable(true)
        .resultIndicator(ResultIndicatorEnum.FINALISED_ASSESSMENT_FOUND)
        .idNumber(idNumber)
        .build();
  }

  public static AssessableIncomeValidated build(Batch batch, String naturalId) {
    // Follows the same flow as build(Batch) but uses the caller's id number; the year of
    // assessment is the current year.
    int yearOfAssessment = LocalDate.now().getYear();
    AssessableIncomeValidated result = AssessableIncomeValidated.builder()
        .idNumber(naturalId)
        .batch(batch)
        .yearOfAssessment(yearOfAssessment)
        .recordType(1)
        .resultIndicator(FakerUtil.randomEnum(ResultIndicatorEnum.class))
        .isDuplicateValidated(1)
        .isMappable(true)
        .build();

    setAssessableIncome(result);

    addRecordDetailsValidated(result);
    return result;
  }

  private static AssessableIncomeValidated addRecordDetailsValidated(AssessableIncomeValidated input) {
    input.setRecordDetailsValidated(
        input.getRecordType()
            + input.getIdNumber()
            + input.getAssessableIncome()
            + input.getResultIndicator() + input.getYearOfAssessment());

    return input;
  }

  //build from a list of IDs
  public static List<AssessableIncomeValidated> build(Batch batch, List<String> naturalIdList, int size) {
    List<AssessableIncomeValidated> list = new ArrayList<>();
    // Takes the first size ids in list order; a size larger than the list throws
    // IndexOutOfBoundsException, and a size of 0 or less returns an empty list.
    for (int i = 0; i < size; i++) {
      list.add(build(batch, naturalIdList.get(i)));
    }
    return list;
  }

  //build the given number of records with random IDs and incomes
  public static List<AssessableIncomeValidated> build(Batch batch, int size) {
    List<AssessableIncomeValidated> list = new ArrayList<>();
    // Each record gets its own random id, indicator and income.
    for (int i = 0; i < size; i++) {
      list.add(build(batch));
    }
    return list;
  }

  /**
   * sets assessableIncome on the given AssessableIncomeValidated object.
   * if the result indicator is FINALISED_ASSESSMENT_FOUND, a random income below 125000 is set,
   * replaced by the pseudo maximum 9999999999 when it is above 120000.
   * otherwise assessableIncome is all 0.
   * @param result AssessableIncomeValidated
   */
  private static void setAssessableIncome(AssessableIncomeValidated result) {
    //generate random income
    if (result.getResultIndicator() == ResultIndicatorEnum.FINALISED_ASSESSMENT_FOUND) {
      // nextInt(125000) yields a value from 0 to 124999 inclusive.
      BigDecimal assessableIncome = new BigDecimal(Integer.toString(random.nextInt(125000)));
      // Draws from 120001 to 124999 are replaced: 123456 becomes 9999999999, while 120000 and
      // 50000 are kept as drawn. About 4% of finalised records get the large value.
      if (assessableIncome.compareTo(new BigDecimal("120000")) > 0) {
        BigDecimal pseudoMaxAssessableIncome = new BigDecimal("9999999999");
        result.setAssessableIncome(pseudoMaxAssessableIncome);
      } else {
        result.setAssessableIncome(assessableIncome);
      }
    } else {
      // Every other indicator gives an income of zero; the ten-zero string parses to BigDecimal 0
      // with scale 0.
      result.setAssessableIncome(new BigDecimal("0000000000"));
    }
  }
}
