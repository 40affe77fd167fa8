package com.quareno.common.util;

import com.github.javafaker.Faker;
import com.quareno.common.IdValidator;
import com.quareno.common.enums.Gender;
import com.quareno.common.enums.PlusMinusTypeEnum;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.singpost.EmploymentStatusTypeEnum;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Fake data for the raw, validated and prepared factories, and the padding helpers that the raw
 * models' toRawString() use to lay out fixed-width lines. The generic helpers (randomItemFromArray,
 * randomNumberOfMaxNDigit, trimStringToMaxLength, randomEnum, ...) are inherited from FakerUtil.
 *
 * <p>Every method is static and safe to call from several threads at once, as
 * AbstractRawFactory.generate(count) does.
 */
public class CDFaker extends FakerUtil {

  private static final Faker faker = new Faker();

  /** Widths of the fixed-width fields that names and work names go into. */
  private static final int NAME_MAX_LENGTH = 66;
  private static final int COMPANY_NAME_MAX_LENGTH = 50;

  /** Earliest date handed out by the random date helpers. */
  private static final LocalDate EARLIEST_DATE = LocalDate.of(1930, 1, 1);
  /** Earliest validFrom of getYyyymmddValidFromValidTill. */
  private static final LocalDate EARLIEST_VALID_FROM = LocalDate.of(2000, 1, 1);
  /** Earliest year of yyyyString; relevant years must be after 1900. */
  private static final int EARLIEST_YEAR = 1950;

  private static final DateTimeFormatter DATE_FORMATTER_DDMMYYYY =
      DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT);
  private static final DateTimeFormatter DATETIME_FORMATTER_YYYYMMDDHHMMSS =
      DateTimeFormatter.ofPattern("uuuuMMddHHmmss").withResolverStyle(ResolverStyle.STRICT);

  private static final char[] NRIC_PREFIXES = {'S', 'T'};
  private static final char[] FIN_PREFIXES = {'F', 'G'};

  /** Three-letter post office codes for the self-employed file's cntrNo field (3 wide). */
  private static final String[] POST_OFFICE_CODES = {
    "SPC", "AMK", "BDK", "BBT", "BMS", "BTP", "CCK", "CLM", "GLG", "HGN",
    "JUR", "KTN", "MPS", "NVN", "PSR", "PGL", "QTN", "SGN", "SKG", "TMP",
    "TPY", "WDL", "YSN", "CTL", "RFP"
  };

  // ---------------------------------------------------------------------------------------------
  // Fixed-width padding. Each helper returns exactly n characters: a null value is treated as
  // empty, so it gives n padding characters, and a value longer than n is cut to its first n
  // characters so that the line keeps the layout's width.
  // ---------------------------------------------------------------------------------------------

  /**
   * Left-aligns the value and fills the rest with spaces: ("AB", 4) gives "AB  ", (null, 3) gives
   * "   ", ("ABCDE", 3) gives "ABC".
   */
  public static String rightAppendStringWithSpacesToBeLengthN(String s, int n) {
    return rightAppendStringWithCharacterToBeLengthN(s, n, ' ');
  }

  /**
   * Left-aligns the value and fills the rest with the given character: ("12", 4, '0') gives
   * "1200", (null, 4, '0') gives "0000".
   */
  public static String rightAppendStringWithCharacterToBeLengthN(String s, int n, char c) {
    String value = fitToLength(s, n);
    StringBuilder builder = new StringBuilder(n).append(value);
    for (int i = value.length(); i < n; i++) {
      builder.append(c);
    }
    return builder.toString();
  }

  /**
   * Right-aligns the value behind zeros: ("5", 9) gives "000000005", (null, 3) gives "000".
   */
  public static String leftAppendStringWithZerosToBeLengthN(String s, int n) {
    return leftAppendStringWithCharacterToBeLengthN(s, n, '0');
  }

  /**
   * Right-aligns the value behind spaces: ("5", 3) gives "  5", (null, 2) gives "  ".
   */
  public static String leftAppendStringWithSpacesToBeLengthN(String s, int n) {
    return leftAppendStringWithCharacterToBeLengthN(s, n, ' ');
  }

  private static String leftAppendStringWithCharacterToBeLengthN(String s, int n, char c) {
    String value = fitToLength(s, n);
    StringBuilder builder = new StringBuilder(n);
    for (int i = value.length(); i < n; i++) {
      builder.append(c);
    }
    return builder.append(value).toString();
  }

  /** Null becomes empty; anything longer than n keeps its first n characters. */
  private static String fitToLength(String s, int n) {
    return s == null ? "" : trimStringToMaxLength(s, n);
  }

  // ---------------------------------------------------------------------------------------------
  // Identity numbers
  // ---------------------------------------------------------------------------------------------

  /**
   * A random NRIC that passes IdValidator.isNricValid: prefix S or T, seven digits and the
   * matching check letter, e.g. "S1234567D".
   */
  public static String validNric() {
    return validId(NRIC_PREFIXES);
  }

  /**
   * A random FIN that passes IdValidator.isFinValid: prefix F or G, seven digits and the matching
   * check letter.
   */
  public static String validFin() {
    return validId(FIN_PREFIXES);
  }

  /**
   * An NRIC for the fields that hold one: nine characters, and valid, because several of those
   * fields carry @ValidNric (DeathDateRaw, DeathDateValidated, DeclaredNtiValidated,
   * SelfEmployedValidated).
   */
  public static String nric() {
    return validNric();
  }

  private static String validId(char[] prefixes) {
    ThreadLocalRandom random = ThreadLocalRandom.current();
    char prefix = prefixes[random.nextInt(prefixes.length)];
    String digits = String.format("%07d", random.nextInt(10_000_000));
    return prefix + digits + IdValidator.checkLetter(prefix, digits);
  }

  // ---------------------------------------------------------------------------------------------
  // Names
  // ---------------------------------------------------------------------------------------------

  /**
   * A person's full name, at most 66 characters (the width of the name fields), with no leading or
   * trailing blanks.
   */
  public static String name() {
    return trimStringToMaxLength(faker.name().fullName(), NAME_MAX_LENGTH).trim();
  }

  /**
   * A company name, at most 50 characters (the width of the self-employed nameOfWork field), with
   * no leading or trailing blanks.
   */
  public static String companyName() {
    return trimStringToMaxLength(faker.company().name(), COMPANY_NAME_MAX_LENGTH).trim();
  }

  // ---------------------------------------------------------------------------------------------
  // Codes. Each one is the toString() of a random constant of its enum, which is what
  // @ValidEnumType accepts and what the enum's fromString reads back.
  // ---------------------------------------------------------------------------------------------

  /** A Gender code. */
  public static String gender() {
    return randomEnum(Gender.class).toString();
  }

  /** A YesNoTypeEnum code. */
  public static String yesOrNo() {
    return randomEnum(YesNoTypeEnum.class).toString();
  }

  /** A PlusMinusTypeEnum code, the sign of an amount. */
  public static String amountSign() {
    return randomEnum(PlusMinusTypeEnum.class).toString();
  }

  /**
   * An EmploymentStatusTypeEnum code, for the self-employed employmentStatus field (one character
   * wide) and EmploymentStatusTypeEnum.fromString.
   */
  public static String workStatus() {
    return randomEnum(EmploymentStatusTypeEnum.class).toString();
  }

  /** One of a fixed list of three-letter post office codes, e.g. "SPC". */
  public static String postOfficeCodes() {
    return randomItemFromArray(POST_OFFICE_CODES);
  }

  // ---------------------------------------------------------------------------------------------
  // Numbers
  // ---------------------------------------------------------------------------------------------

  /**
   * A string of exactly n decimal digits whose first digit is not zero, so it is also a number of
   * n digits, e.g. n=4 gives "1000" to "9999". Any n works, 30 included.
   */
  public static String randomNumberOfExactlyNDigits(int n) {
    ThreadLocalRandom random = ThreadLocalRandom.current();
    StringBuilder builder = new StringBuilder(n);
    builder.append((char) ('1' + random.nextInt(9)));
    for (int i = 1; i < n; i++) {
      builder.append((char) ('0' + random.nextInt(10)));
    }
    return builder.toString();
  }

  // ---------------------------------------------------------------------------------------------
  // Dates. All are real calendar dates between 1930-01-01 and yesterday, so none lies in the
  // future.
  // ---------------------------------------------------------------------------------------------

  /** A random past date as yyyyMMdd, e.g. "19870305". */
  public static String yyyymmddDateString() {
    return randomPastDate(EARLIEST_DATE).format(DateUtil.DATETIME_FORMATTER_YYYYMMDD);
  }

  /** A random past date as ddMMyyyy, e.g. "05031987". */
  public static String ddmmyyyyDateString() {
    return randomPastDate(EARLIEST_DATE).format(DATE_FORMATTER_DDMMYYYY);
  }

  /** A random past date and time of day as yyyyMMddHHmmss (14 characters), e.g. "19850910123636". */
  public static String yyyymmddhhmmssDateString() {
    LocalTime time = LocalTime.ofSecondOfDay(ThreadLocalRandom.current().nextInt(24 * 60 * 60));
    return LocalDateTime.of(randomPastDate(EARLIEST_DATE), time).format(DATETIME_FORMATTER_YYYYMMDDHHMMSS);
  }

  /** A four-digit year from 1950 to the current year, e.g. "1983". */
  public static String yyyyString() {
    int currentYear = LocalDate.now().getYear();
    return Integer.toString(ThreadLocalRandom.current().nextInt(EARLIEST_YEAR, currentYear + 1));
  }

  /**
   * A random past date in the five-digit Julian form yyDDD: two-digit year then the three-digit day
   * of the year, e.g. 3 April 2019 gives "19093".
   */
  public static String julianDate() {
    LocalDate date = randomPastDate(EARLIEST_DATE);
    return String.format("%02d%03d", date.getYear() % 100, date.getDayOfYear());
  }

  /**
   * A validity period as two yyyyMMdd dates, left validFrom and right validTill. validFrom is
   * from 2000-01-01 to the day before yesterday and validTill is strictly after it and no later
   * than yesterday, so validFrom &lt; validTill and both are in the past.
   */
  public static Pair<String, String> getYyyymmddValidFromValidTill() {
    LocalDate lastTill = LocalDate.now().minusDays(1);
    LocalDate validFrom = randomDateBetween(EARLIEST_VALID_FROM, lastTill.minusDays(1));
    LocalDate validTill = randomDateBetween(validFrom.plusDays(1), lastTill);
    return Pair.of(
        validFrom.format(DateUtil.DATETIME_FORMATTER_YYYYMMDD),
        validTill.format(DateUtil.DATETIME_FORMATTER_YYYYMMDD));
  }

  /** A uniformly drawn date from earliest to yesterday, both included. */
  private static LocalDate randomPastDate(LocalDate earliest) {
    return randomDateBetween(earliest, LocalDate.now().minusDays(1));
  }

  /** A uniformly drawn date from first to last, both included; first must not be after last. */
  private static LocalDate randomDateBetween(LocalDate first, LocalDate last) {
    long days = ChronoUnit.DAYS.between(first, last);
    return first.plusDays(ThreadLocalRandom.current().nextLong(days + 1));
  }
}
