/*
 * Checks, for each FileTypeEnum, that the raw factories' generated lines parse back through the
 * parser from ParserServiceFactory. A static EnumMap registers a header, body and optional footer
 * factory per type, and a completeness test asserts every enum constant has an entry, so a new
 * type fails until registered. Each generated line must match its layout's width, be the same
 * class after parsing, and re-render to the same text. Its @Fixed string fields must also match
 * after trimming and numeric normalisation, and pass the raw constraints. Helpers read toRawString
 * and the @Fixed annotations by reflection.
 */
package com.quareno.common.parser;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.factories.raw.AbstractFooterRawFactory;
import com.quareno.common.factories.raw.IRawFactory;
import com.quareno.common.factories.raw.cpfb.ClassifiedAccountFooterRawFactory;
import com.quareno.common.factories.raw.cpfb.ClassifiedAccountRawFactory;
import com.quareno.common.factories.raw.cpfb.LorongBuangkokFooterRawFactory;
import com.quareno.common.factories.raw.cpfb.LorongBuangkokRawFactory;
import com.quareno.common.factories.raw.cpfb.NursingHomeFooterRawFactory;
import com.quareno.common.factories.raw.cpfb.NursingHomeRawFactory;
import com.quareno.common.factories.raw.hdb.PropertyFooterRawFactory;
import com.quareno.common.factories.raw.hdb.PropertyRawFactory;
import com.quareno.common.factories.raw.header.DoubleDateHeaderRawFactory;
import com.quareno.common.factories.raw.header.FormBHeaderRawFactory;
import com.quareno.common.factories.raw.header.SelfEmployedHeaderRawFactory;
import com.quareno.common.factories.raw.header.SingleDateHeaderRawFactory;
import com.quareno.common.factories.raw.header.SingleDateRecordTypeHeaderRawFactory;
import com.quareno.common.factories.raw.iras.AssessableIncomeFooterRawFactory;
import com.quareno.common.factories.raw.iras.AssessableIncomeRawFactory;
import com.quareno.common.factories.raw.iras.FormBRawFactory;
import com.quareno.common.factories.raw.mha.BulkCitizenFooterRawFactory;
import com.quareno.common.factories.raw.mha.BulkCitizenRawFactory;
import com.quareno.common.factories.raw.mha.BulkMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.BulkNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.CeasedCitizenFooterRawFactory;
import com.quareno.common.factories.raw.mha.CeasedCitizenRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressFooterRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressNewMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressNewNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressOldMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressOldNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.ChangeAddressRawFactory;
import com.quareno.common.factories.raw.mha.DeathDateFooterRawFactory;
import com.quareno.common.factories.raw.mha.DeathDateRawFactory;
import com.quareno.common.factories.raw.mha.DeclaredNtiRawFactory;
import com.quareno.common.factories.raw.mha.DualCitizenFooterRawFactory;
import com.quareno.common.factories.raw.mha.DualCitizenRawFactory;
import com.quareno.common.factories.raw.mha.NewCitizenFooterRawFactory;
import com.quareno.common.factories.raw.mha.NewCitizenRawFactory;
import com.quareno.common.factories.raw.mha.NewMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.NewNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.NoInteractionFooterRawFactory;
import com.quareno.common.factories.raw.mha.NoInteractionRawFactory;
import com.quareno.common.factories.raw.mha.OldMhaAddressRawFactory;
import com.quareno.common.factories.raw.mha.OldNcaAddressRawFactory;
import com.quareno.common.factories.raw.mha.PersonDetailChangeFooterRawFactory;
import com.quareno.common.factories.raw.mha.PersonDetailChangeRawFactory;
import com.quareno.common.factories.raw.mha.SelfEmployedFooterRawFactory;
import com.quareno.common.factories.raw.mha.SelfEmployedRawFactory;
import com.quareno.common.factories.raw.msf.PwdFooterRawFactory;
import com.quareno.common.factories.raw.msf.PwdRawFactory;
import com.quareno.common.factories.raw.msf.TransitionalShelterFooterRawFactory;
import com.quareno.common.factories.raw.msf.TransitionalShelterRawFactory;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.iras.DeclaredNtiRaw;
import com.quareno.common.util.FileReader.Fixed;
import com.quareno.common.validator.ValidationUtils;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

/**
 * For each file type, the raw factories' lines have the layout's width, parse back through the
 * type's parser to the same line, and pass the raw constraints.
 */
class ParserRoundTripTest {

  /** header, body and footer factory of each file type; a null footer: the type has none. */
  private static final Map<FileTypeEnum, Object[]> FACTORIES = new EnumMap<>(FileTypeEnum.class);

  static {
    // One instance of each common header factory is shared by every type using that header layout.
    DoubleDateHeaderRawFactory doubleDate = new DoubleDateHeaderRawFactory();
    SingleDateHeaderRawFactory singleDate = new SingleDateHeaderRawFactory();
    // Arguments are header, body, footer, in that order.
    put(FileTypeEnum.MSF_PWD, singleDate, new PwdRawFactory(), new PwdFooterRawFactory());
    put(FileTypeEnum.MSF_TRANSITIONAL_SHELTER, doubleDate, new TransitionalShelterRawFactory(),
        new TransitionalShelterFooterRawFactory());
    put(FileTypeEnum.HDB_PROPERTY, doubleDate, new PropertyRawFactory(), new PropertyFooterRawFactory());
    // A null footer makes the parameterized test expect parseToRawFooter to return null;
    // DeclaredNti below is registered the same way.
    put(FileTypeEnum.IRAS_FORM_B, new FormBHeaderRawFactory(), new FormBRawFactory(), null);
    put(FileTypeEnum.MHA_NO_INTERACTION, doubleDate, new NoInteractionRawFactory(),
        new NoInteractionFooterRawFactory());
    put(FileTypeEnum.MHA_DEATH_DATE, doubleDate, new DeathDateRawFactory(), new DeathDateFooterRawFactory());
    put(FileTypeEnum.MHA_NEW_CITIZEN, doubleDate, new NewCitizenRawFactory(), new NewCitizenFooterRawFactory());
    put(FileTypeEnum.MHA_BULK_CITIZEN, doubleDate, new BulkCitizenRawFactory(), new BulkCitizenFooterRawFactory());
    put(FileTypeEnum.IRAS_DECLARED_NTI, singleDate, new DeclaredNtiRawFactory(), null);
    put(FileTypeEnum.MHA_CHANGE_ADDRESS, doubleDate, new ChangeAddressRawFactory(),
        new ChangeAddressFooterRawFactory());
    put(FileTypeEnum.SINGPOST_SELF_EMPLOYED, new SelfEmployedHeaderRawFactory(), new SelfEmployedRawFactory(),
        new SelfEmployedFooterRawFactory());
    put(FileTypeEnum.MHA_DUAL_CITIZEN, doubleDate, new DualCitizenRawFactory(), new DualCitizenFooterRawFactory());
    put(FileTypeEnum.MHA_PERSON_DETAIL_CHANGE, doubleDate, new PersonDetailChangeRawFactory(),
        new PersonDetailChangeFooterRawFactory());
    put(FileTypeEnum.MHA_CEASED_CITIZEN, doubleDate, new CeasedCitizenRawFactory(),
        new CeasedCitizenFooterRawFactory());
    // This type has its own header factory whose layout carries a record type.
    put(FileTypeEnum.IRAS_ASSESSABLE_INCOME, new SingleDateRecordTypeHeaderRawFactory(),
        new AssessableIncomeRawFactory(), new AssessableIncomeFooterRawFactory());
    put(FileTypeEnum.CPFB_CLASSIFIED_ACCOUNT, singleDate, new ClassifiedAccountRawFactory(),
        new ClassifiedAccountFooterRawFactory());
    put(FileTypeEnum.CPFB_NURSING_HOME, singleDate, new NursingHomeRawFactory(), new NursingHomeFooterRawFactory());
    put(FileTypeEnum.CPFB_LORONG_BUANGKOK, singleDate, new LorongBuangkokRawFactory(),
        new LorongBuangkokFooterRawFactory());
  }

  /**
   * The three factory kinds differ in type, so they are stored as Object[]; readers cast index 0
   * to header, 1 to body and 2 to footer.
   */
  private static void put(FileTypeEnum type, IRawFactory<?> header, IRawFactory<?> body,
      AbstractFooterRawFactory<?> footer) {
    FACTORIES.put(type, new Object[] {header, body, footer});
  }

  /** The parsers that hand an empty footer line to the reader, as their comments say. */
  private static final Set<FileTypeEnum> UNGUARDED_FOOTER = EnumSet.of(FileTypeEnum.IRAS_ASSESSABLE_INCOME,
      FileTypeEnum.MHA_BULK_CITIZEN, FileTypeEnum.CPFB_CLASSIFIED_ACCOUNT, FileTypeEnum.CPFB_LORONG_BUANGKOK,
      FileTypeEnum.MHA_NO_INTERACTION);

  @Test
  void everyFileTypeHasAParserAndFactories() {
    // A missing entry fails here, so every new enum constant needs a put call in the static block.
    assertThat(FACTORIES.keySet()).containsExactlyInAnyOrder(FileTypeEnum.values());
  }

  /**
   * EnumSource runs this test once per FileTypeEnum constant, with that constant's parser and
   * factories.
   */
  @ParameterizedTest
  @EnumSource(FileTypeEnum.class)
  void generatedLinesParseBackToTheSameValuesAndPassValidation(FileTypeEnum type) throws Exception {
    // The parser is chosen by file type; a type without one fails here before any line is
    // generated.
    ParserService parser = ParserServiceFactory.createWithFileType(type);
    Object[] factories = FACTORIES.get(type);

    // One header line, parsed through the header method.
    assertRoundTrip(((IRawFactory<?>) factories[0]).generate(), parser::parseToRawHeader);
    // Five body lines, each generated and parsed independently.
    for (Object body : ((IRawFactory<?>) factories[1]).generate(5)) {
      assertRoundTrip(body, parser::parseToRawObject);
    }
    AbstractFooterRawFactory<?> footerFactory = (AbstractFooterRawFactory<?>) factories[2];
    // For a type without a footer, any input, here "anything", must give a null footer.
    if (footerFactory == null) {
      assertNull(parser.parseToRawFooter("anything"));
    } else {
      // The footer's total record count is 5, matching the five body lines above.
      Object footer = footerFactory.generateWithTotalRecordCount(5);
      assertRoundTrip(footer, parser::parseToRawFooter);
      // For the other types an empty footer line must be rejected with IllegalArgumentException;
      // the types in UNGUARDED_FOOTER skip this check.
      if (!UNGUARDED_FOOTER.contains(type)) {
        assertThrows(IllegalArgumentException.class, () -> parser.parseToRawFooter(""));
      }
    }
  }

  /** A declared income shorter than its ten places is zero-filled, so the line keeps its width. */
  @Test
  void aShortDeclaredIncomeIsWrittenToItsWidth() throws Exception {
    // Starts from a fully generated record so that only the income field is short.
    DeclaredNtiRaw nti = new DeclaredNtiRawFactory().generate();
    // Four digits in a ten-place field: the line must still have the full width, and sameValue
    // maps the rendered "0000004521" and the given "4521" both to "4521".
    nti.setNetTradeIncome("4521");
    assertRoundTrip(nti, ParserServiceFactory.createWithFileType(FileTypeEnum.IRAS_DECLARED_NTI)::parseToRawObject);
  }

  /** The address blocks that the MHA lines embed: each fills its 90 characters and passes its checks. */
  @Test
  void addressFactoriesFillTheirBlockAndPassValidation() throws Exception {
    // Ten address factories, each checked on its own without a parser.
    for (IRawFactory<?> factory : List.of(new BulkMhaAddressRawFactory(), new BulkNcaAddressRawFactory(),
        new ChangeAddressNewMhaAddressRawFactory(), new ChangeAddressNewNcaAddressRawFactory(),
        new ChangeAddressOldMhaAddressRawFactory(), new ChangeAddressOldNcaAddressRawFactory(),
        new NewMhaAddressRawFactory(), new NewNcaAddressRawFactory(), new OldMhaAddressRawFactory(),
        new OldNcaAddressRawFactory())) {
      // Twenty samples per factory exercise the random values more than once.
      for (Object address : factory.generate(20)) {
        assertThat(rawString(address)).as(address.getClass().getSimpleName()).hasSize(90);
        // The rendered line is the assertion description, so a failure shows the offending block.
        assertThat(ValidationUtils.validateRawConstraint((Raw) address)).as(rawString(address)).isEmpty();
      }
    }
  }

  /**
   * Lets parser method references that throw checked exceptions be passed in, which
   * java.util.function.Function cannot accept.
   */
  interface Parse {
    Raw apply(String line) throws Exception;
  }

  /**
   * Check order: width, parse, class, re-rendered line, field values, then constraints on the
   * parsed object.
   */
  private static void assertRoundTrip(Object generated, Parse parse) throws Exception {
    String line = rawString(generated);
    // Width comes from the @Fixed annotations, so a factory that renders a short or long line
    // fails before parsing.
    assertThat(line).as(generated.getClass().getSimpleName() + " width").hasSize(width(generated.getClass()));

    // The parser receives exactly the rendered line.
    Raw parsed = parse.apply(line);

    // The class check comes first so the reflective reads below take fields from matching classes.
    assertThat(parsed).isInstanceOf(generated.getClass());
    // Re-rendering the parsed object must reproduce the line character for character.
    assertThat(rawString(parsed)).isEqualTo(line);
    // the same values: trimmed as the reader trims, a zero-padded number as the same number
    for (Field field : generated.getClass().getDeclaredFields()) {
      // Fields are private, so access must be opened before reading them.
      field.setAccessible(true);
      // Only @Fixed String fields that are set on the generated object are compared; other types
      // and null values are skipped, and getDeclaredFields leaves inherited fields out.
      if (field.isAnnotationPresent(Fixed.class) && field.getType() == String.class && field.get(generated) != null) {
        assertThat(sameValue((String) field.get(parsed))).as(field.getName())
            .isEqualTo(sameValue((String) field.get(generated)));
      }
    }
    // Validation runs on the parsed object, which holds what the reader produced from the line.
    assertThat(ValidationUtils.validateRawConstraint(parsed)).as(line).isEmpty();
  }

  /**
   * Trims, then normalises all-digit text through BigInteger so leading zeros drop: " 0042 " gives
   * "42", while "AB12 " gives "AB12". BigInteger takes digit runs of any length without overflow.
   */
  private static String sameValue(String value) {
    String trimmed = value.trim();
    return trimmed.matches("\\d+") ? new BigInteger(trimmed).toString() : trimmed;
  }

  /**
   * Called by reflection because the generated objects are typed Object here; a class without a
   * public toRawString throws NoSuchMethodException.
   */
  static String rawString(Object raw) throws Exception {
    return (String) raw.getClass().getMethod("toRawString").invoke(raw);
  }

  /** The layout's width: the end of its last @Fixed field. */
  static int width(Class<?> layout) {
    // Takes the largest "to" over the declared @Fixed fields, so fields ending at 10 and 90 give
    // 90; a class with no @Fixed field gives 0.
    return Arrays.stream(layout.getDeclaredFields())
        .filter(f -> f.isAnnotationPresent(Fixed.class))
        .map(f -> f.getAnnotation(Fixed.class))
        .mapToInt(Fixed::to)
        .max()
        .orElse(0);
  }
}
