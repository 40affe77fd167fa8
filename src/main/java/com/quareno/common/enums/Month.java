package com.quareno.common.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Values run from 1 for JAN to 12 for DEC, so 0x0A is 10.
 */
public enum Month {
  JAN(0x01),
  FEB(0x02),
  MAR(0x03),
  APR(0x04),
  MAY(0x05),
  JUN(0x06),
  JUL(0x07),
  AUG(0x08),
  SEP(0x09),
  OCT(0x0A),
  NOV(0x0B),
  DEC(0x0C);

  private int value;

  Month(int value){
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Input is trimmed and upper-cased first, so " oct " gives OCT. Null input fails on trim.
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
        // The message shows the normalised text, not the raw input.
        throw new IllegalArgumentException("Invalid month: " + monthString);
    }
  }

  /**
   * Returns comma-separated months, e.g. 1,2,3,10 for Jan Feb Mar Oct
   */
  public static String getMonthsAsCsv(Month... months){
    // Input order and duplicates are kept, so (MAR, JAN, MAR) gives "3,1,3". No arguments give an
    // empty string.
    List<String> monthList = new ArrayList<>();

    for (Month month: months){
      monthList.add(Integer.toString(month.getValue()));
    }

    return String.join(",", monthList);
  }
}
