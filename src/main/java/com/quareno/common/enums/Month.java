/*
 * Gives each calendar month its number, from 1 to 12. fromString turns a three-letter abbreviation
 * into a constant, and getMonthsAsCsv turns constants into a comma-joined list of their numbers.
 */
package com.quareno.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Values run from 1 for JAN to 12 for DEC.
 */
public enum Month {
  JAN(1),
  FEB(2),
  MAR(3),
  APR(4),
  MAY(5),
  JUN(6),
  JUL(7),
  AUG(8),
  SEP(9),
  OCT(10),
  NOV(11),
  DEC(12);

  private int value;

  Month(int value){
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Trims and uppercases the input first, so " jan " gives JAN. Only three-letter forms match, so
   * "January" throws IllegalArgumentException quoting the normalised text, and a null input fails
   * at trim.
   */
  public static Month fromString(String monthString) {
    monthString = monthString.trim().toUpperCase();
    switch (monthString) {
      case "JAN":
        return JAN;
      case "FEB":
        return FEB;
      case "MAR":
        return MAR;
      case "APR":
        return APR;
      case "MAY":
        return MAY;
      case "JUN":
        return JUN;
      case "JUL":
        return JUL;
      case "AUG":
        return AUG;
      case "SEP":
        return SEP;
      case "OCT":
        return OCT;
      case "NOV":
        return NOV;
      case "DEC":
        return DEC;
      default:
        throw new IllegalArgumentException("Invalid month: " + monthString);
    }
  }

  /**
   * Returns comma-separated months, e.g. 1,2,3,10 for Jan Feb Mar Oct
   */
  public static String getMonthsAsCsv(Month... months){
    // Keeps the order of the arguments without sorting or removing repeats, so (OCT, MAR, MAR)
    // gives "10,3,3".
    List<String> monthList = new ArrayList<>();

    for (Month month: months){
      monthList.add(Integer.toString(month.getValue()));
    }

    return String.join(",", monthList);
  }
}
