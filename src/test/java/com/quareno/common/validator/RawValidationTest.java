/*
 * Checks Bean Validation on raw fixed-width records. A factory-built line is parsed for its file
 * type, one field is overwritten in place at the columns its @Fixed annotation gives, and the
 * reparsed record is validated. badFields chains the steps: it parses, asserts the untouched line
 * is clean, splices through field and splice, reparses, and hands the violations to paths for
 * sorted property names. The footer case calls the same pieces directly, and the last two tests
 * call ValidationUtils helpers on fixed inputs.
 */
package com.quareno.common.validator;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.factories.raw.cpfb.NursingHomeRawFactory;
import com.quareno.common.factories.raw.iras.AssessableIncomeRawFactory;
import com.quareno.common.factories.raw.mha.BulkCitizenRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressRawFactory;
import com.quareno.common.factories.raw.mha.DeathDateRawFactory;
import com.quareno.common.factories.raw.msf.PwdFooterRawFactory;
import com.quareno.common.factories.raw.msf.PwdRawFactory;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.msf.PwdFooterRaw;
import com.quareno.common.parser.ParserService;
import com.quareno.common.parser.ParserServiceFactory;
import com.quareno.common.util.FileReader.Fixed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;

import org.junit.jupiter.api.Test;

/**
 * On raw lines, one bad field in an otherwise good line, parsed as a caller parses it, gives a
 * violation on that field alone.
 */
class RawValidationTest {

  @Test
  void aWrongNricCheckLetterIsReported() throws Exception {
    String line = new DeathDateRawFactory().generate().toRawString();
    // The test takes the first nine characters of a death-date line as its NRIC.
    String nric = line.substring(0, 9);
    // Swapping to A, or to B when the letter already is A, always changes the check letter while
    // the series letter and digits stay the same.
    String wrongLetter = nric.substring(0, 8) + (nric.charAt(8) == 'A' ? 'B' : 'A');
    assertThat(badFields(FileTypeEnum.MHA_DEATH_DATE, line, "nric", wrongLetter)).containsExactly("nric");
    // A first letter outside the accepted series must be caught too, not only a wrong check
    // letter.
    assertThat(badFields(FileTypeEnum.MHA_DEATH_DATE, line, "nric", "X1234567A")).containsExactly("nric");
  }

  @Test
  void anImpossibleDateIsReported() throws Exception {
    String line = new PwdRawFactory().generate().toRawString();
    // February 30 has the right length and digits but no such day exists, so only a calendar check
    // catches it.
    assertThat(badFields(FileTypeEnum.MSF_PWD, line, "pwdValidFrom", "20230230")).containsExactly("pwdValidFrom");
    // A blank till date is asserted with contains, so other fields may fail alongside it.
    assertThat(badFields(FileTypeEnum.MSF_PWD, line, "pwdValidTill", "")).contains("pwdValidTill");
  }

  @Test
  void aNonNumericFooterCountIsReported() throws Exception {
    String footer = new PwdFooterRawFactory().generateWithTotalRecordCount(3).toRawString();
    // Footers go through parseToRawFooter, so this case calls field and splice directly instead of
    // badFields, which parses body lines.
    Raw parsed = ParserServiceFactory.createWithFileType(FileTypeEnum.MSF_PWD)
        .parseToRawFooter(splice(footer, field(PwdFooterRaw.class, "totalRecords"), "12a"));
    assertThat(paths(ValidationUtils.validateRawConstraint(parsed))).containsExactly("totalRecords");
  }

  @Test
  void anUnknownEnumCodeIsReported() throws Exception {
    String line = new NursingHomeRawFactory().generate().toRawString();
    assertThat(badFields(FileTypeEnum.CPFB_NURSING_HOME, line, "homeType", "Q")).containsExactly("homeType");
  }

  @Test
  void aWrongRecordTypeIsReported() throws Exception {
    String line = new AssessableIncomeRawFactory().generate().toRawString();
    assertThat(badFields(FileTypeEnum.IRAS_ASSESSABLE_INCOME, line, "recordType", "2")).containsExactly("recordType");
  }

  @Test
  void anUnknownAddressIndicatorOrInvalidAddressTagIsReported() throws Exception {
    String line = new ChangeAddressRawFactory().generate().toRawString();
    // contains is used here, so other fields may be reported alongside the indicator.
    assertThat(badFields(FileTypeEnum.MHA_CHANGE_ADDRESS, line, "newAddressIndicator", "Q"))
        .contains("newAddressIndicator");
    assertThat(badFields(FileTypeEnum.MHA_CHANGE_ADDRESS, line, "newInvalidAddressTag", "7"))
        .containsExactly("newInvalidAddressTag");
  }

  @Test
  void aBulkCitizenMustBeAlive() throws Exception {
    String line = new BulkCitizenRawFactory().generate().toRawString();
    // A bulk citizen line that carries a death date fails on dateOfDeath.
    assertThat(badFields(FileTypeEnum.MHA_BULK_CITIZEN, line, "dateOfDeath", "20200101")).containsExactly("dateOfDeath");
  }

  @Test
  void aNationalityMustHaveNoLowerCaseLetter() throws Exception {
    String line = new BulkCitizenRawFactory().generate().toRawString();
    assertThat(badFields(FileTypeEnum.MHA_BULK_CITIZEN, line, "nationality", "1a")).containsExactly("nationality");
    // A capital letter followed by a hyphen passes, so symbols are allowed where a lowercase
    // letter is not.
    assertThat(badFields(FileTypeEnum.MHA_BULK_CITIZEN, line, "nationality", "A-")).isEmpty();
  }

  @Test
  void identityNumbersFollowTheirSeriesAndCheckLetter() {
    // 1234567 weighs 106: S gives D, T (+4) gives J, F gives N, G (+4) gives X
    assertThat(ValidationUtils.isValidNric("S1234567D")).isTrue();
    assertThat(ValidationUtils.isValidNric("T1234567J")).isTrue();
    assertThat(ValidationUtils.isValidNric("F1234567N")).isFalse();
    // Lowercase series and check letters are refused.
    assertThat(ValidationUtils.isValidNric("s1234567d")).isFalse();
    // isValidFin accepts the F and G series that isValidNric refuses, and isValidIc below accepts
    // either kind.
    assertThat(ValidationUtils.isValidFin("F1234567N")).isTrue();
    assertThat(ValidationUtils.isValidFin("G1234567X")).isTrue();
    assertThat(ValidationUtils.isValidFin("G1234567N")).isFalse();
    assertThat(ValidationUtils.isValidIc("G1234567X")).isTrue();
    // Six digits instead of seven are refused.
    assertThat(ValidationUtils.isValidIc("S123456D")).isFalse();
  }

  @Test
  void validationUtilsHelpers() {
    // a birth date may leave month or day at 00
    assertThat(ValidationUtils.dateOfBirthStringToLocalDate("19800000")).isEqualTo(LocalDate.of(1980, 1, 1));
    // Seven digits cannot be read as a birth date and give null rather than an exception.
    assertThat(ValidationUtils.dateOfBirthStringToLocalDate("1980050")).isNull();
    assertThat(ValidationUtils.stringToLocalDate("01/02/2020", "dd/MM/yyyy")).isEqualTo(LocalDate.of(2020, 2, 1));
    assertThat(ValidationUtils.stringToSqlLocalDateTime("20200201 1305", "yyyyMMdd HHmm"))
        .isEqualTo(LocalDateTime.of(2020, 2, 1, 13, 5));
    assertThat(ValidationUtils.isValidDate("01-02-2020", "dd-MM-yyyy")).isTrue();
    // The later date comes first here: January 31 against January 1 passes, while January 1
    // against February 1, a full month on, fails.
    assertThat(ValidationUtils.isWithinOneMonthOrLess(LocalDate.of(2020, 1, 31), LocalDate.of(2020, 1, 1))).isTrue();
    assertThat(ValidationUtils.isWithinOneMonthOrLess(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 2, 1))).isFalse();
    // Read as yy then ddd, 20045 is year 20, day 45; four digits are too short to split that way.
    assertThat(ValidationUtils.isValidJulianDateyyddd("20045")).isTrue();
    assertThat(ValidationUtils.isValidJulianDateyyddd("2004")).isFalse();
    assertThat(ValidationUtils.isCollectionNullOrEmpty(null)).isTrue();
    // Classified-account files take every bulk step; PWD files do not.
    assertThat(ValidationUtils.isToFlowThroughAllBulkValidationSteps(FileTypeEnum.CPFB_CLASSIFIED_ACCOUNT)).isTrue();
    assertThat(ValidationUtils.isToFlowThroughAllBulkValidationSteps(FileTypeEnum.MSF_PWD)).isFalse();
    assertThat(ValidationUtils.isToFlowThroughAllProcessorValidationSteps(FileTypeEnum.IRAS_ASSESSABLE_INCOME))
        .isTrue();
  }

  /** Puts value into the named field of a good body line and returns the fields that fail. */
  private static List<String> badFields(FileTypeEnum type, String line, String fieldName, String value)
      throws Exception {
    // A new parser is chosen by file type on each call.
    ParserService parser = ParserServiceFactory.createWithFileType(type);
    // The layout class comes from parsing, so field looks up @Fixed on the type the parser
    // actually produces for this line.
    Class<?> layout = parser.parseToRawObject(line).getClass();
    // The untouched line must be clean, so any violation after the splice comes from the edited
    // field.
    assertThat(ValidationUtils.validateRawConstraint(parser.parseToRawObject(line))).isEmpty();
    Raw bad = parser.parseToRawObject(splice(line, field(layout, fieldName), value));
    return paths(ValidationUtils.validateRawConstraint(bad));
  }

  /**
   * getDeclaredField sees only fields declared on that class, not inherited ones, and throws
   * NoSuchFieldException for a wrong name.
   */
  private static Fixed field(Class<?> layout, String name) throws NoSuchFieldException {
    return layout.getDeclaredField(name).getAnnotation(Fixed.class);
  }

  /**
   * from is inclusive and to is exclusive, as substring takes them. The value is right-padded with
   * spaces to a width of to minus from, so for columns 3 to 8 the value Q becomes Q plus four
   * spaces and the line keeps its length. A value wider than the columns is not cut, so it would
   * lengthen the line and shift every later field.
   */
  private static String splice(String line, Fixed at, String value) {
    StringBuilder padded = new StringBuilder(value);
    while (padded.length() < at.to() - at.from()) {
      padded.append(' ');
    }
    return line.substring(0, at.from()) + padded + line.substring(at.to());
  }

  private static List<String> paths(Set<? extends ConstraintViolation<?>> violations) {
    // The names are sorted so containsExactly does not depend on the Set's iteration order.
    return violations.stream().map(v -> v.getPropertyPath().toString()).sorted().collect(Collectors.toList());
  }
}
