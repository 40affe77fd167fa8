/*
 * Maps each line of a fixed-width text file onto a new object by reflection: every field annotated
 * with Fixed names a column range, and the trimmed text in that range is converted by the field's
 * type and stored. readFile loads all lines as UTF-8 and passes them to readLines, which picks the
 * header class for the first line, the footer class for the last and the body class otherwise,
 * then calls readSingleLine once per line. readSingleLine runs processFixedFile on each annotated
 * field, which slices the column and hands it to setData. A field whose type is a BaseIndicator
 * can also yield a second class whose annotated fields are read from the same line and stored in
 * the field that starts where the indicator's column ends.
 */
package com.quareno.common.util.FileReader;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * generic file reader
 *
 * @param <T> type each line is mapped to
 */
public class FileReader<T> {

  private static final Logger log = LoggerFactory.getLogger(FileReader.class);

  /**
   * Header and footer classes may be null; the first or last line is then read with the body
   * class.
   */
  private final Class<T> fileHeaderClass;
  private final Class<T> fileBodyClass;
  private final Class<T> fileFooterClass;
  private final String fileName;

  /**
   * Leaves the file name and all classes null, so instances from here suit readSingleLine, which
   * takes its class as an argument, rather than readFile.
   */
  public FileReader() {
    this.fileHeaderClass = null;
    this.fileBodyClass = null;
    this.fileFooterClass = null;
    this.fileName = null;
  }

  /**
   * Every line, first and last included, is mapped with the body class.
   */
  public FileReader(Class<T> fileBodyClass, String fileName) {
    this.fileHeaderClass = null;
    this.fileBodyClass = fileBodyClass;
    this.fileFooterClass = null;
    this.fileName = fileName;
  }

  public FileReader(
      Class<T> fileHeaderClass, Class<T> fileBodyClass, Class<T> fileFooterClass, String fileName) {
    this.fileHeaderClass = fileHeaderClass;
    this.fileBodyClass = fileBodyClass;
    this.fileFooterClass = fileFooterClass;
    this.fileName = fileName;
  }

  /**
   * The whole file is held in memory as a list of lines; the timing feeds only a debug log.
   */
  public List<T> readFile()
      throws IllegalArgumentException, IllegalAccessException, InstantiationException,
          NoSuchMethodException, InvocationTargetException, IOException, ParseException,
          NoSuchFieldException {

    long startedAt = System.currentTimeMillis();
    // read list of lines
    List<String> lines = Files.readAllLines(Paths.get(this.fileName), StandardCharsets.UTF_8);
    long stoppedAt = System.currentTimeMillis();

    log.debug(
        String.format(
            "it took %d milliseconds to read %d lines on file",
            (stoppedAt - startedAt), lines.size()));

    return readLines(lines);
  }

  private List<T> readLines(List<String> lines)
      throws IllegalArgumentException, IllegalAccessException, InstantiationException,
          NoSuchMethodException, InvocationTargetException, NoSuchFieldException, ParseException {

    // validate line list
    if (lines == null || lines.isEmpty()) {
      // A file with zero lines is rejected before any mapping starts.
      throw new IllegalArgumentException("File has no data to be read");
    }

    long start = System.currentTimeMillis();

    ArrayList<T> list = new ArrayList<>();

    int lineCounter = 0;

    for (String line : lines) {

      Class<T> readerClass;

      // The header check runs first, so in a one-line file with both classes set the line is read
      // as a header and the footer class is not used; a two-line file gets a header and a footer
      // and no body.
      if ((lineCounter == 0) && (fileHeaderClass != null)) {
        // handle header
        readerClass = fileHeaderClass;
      } else if ((lineCounter == lines.size() - 1) && (fileFooterClass != null)) {
        // handle footer
        readerClass = fileFooterClass;
      } else {
        readerClass = fileBodyClass;
      }

      // read the line
      T newInstance = readSingleLine(line, readerClass);

      // Any exception from readSingleLine propagates, so one malformed line aborts the whole file
      // and no partial list is returned.
      list.add(newInstance);
      lineCounter++;
    }

    if ((!lines.isEmpty()) && (list.isEmpty())) {
      throw new IllegalArgumentException("File format could not be read");
    }

    long end = System.currentTimeMillis();

    log.debug(String.format("Took %d millis to wrap file to object", end - start));
    return list;
  }

  /**
   * read single line
   *
   * @param line - line
   * @param readerClass - reader class type
   * @return the line mapped to a new instance of the reader class
   * @throws InvocationTargetException
   * @throws NoSuchMethodException
   * @throws InstantiationException
   * @throws IllegalAccessException
   * @throws NoSuchFieldException
   * @throws ParseException
   */
  public T readSingleLine(final String line, Class<T> readerClass)
      throws InvocationTargetException, NoSuchMethodException, InstantiationException,
          IllegalAccessException, NoSuchFieldException, ParseException {
    // Needs an accessible no-argument constructor on readerClass.
    T result = readerClass.newInstance();

    // Only fields declared directly on readerClass count, so inherited fields are ignored, and
    // getDeclaredFields guarantees no order, so fields are visited in whatever order the JVM
    // returns.
    Field[] fields =
        Arrays.stream(readerClass.getDeclaredFields())
            .filter(field -> field.isAnnotationPresent(Fixed.class))
            .toArray(Field[]::new);

    for (Field field : fields) {
      // The field is set first; for an indicator field setData already stores an indicator holding
      // the trimmed column.
      processFixedFile(field, line, result);

      if (BaseIndicator.class.isAssignableFrom(field.getType())) {
        // A second indicator is built from the same column only so its getMapper result can be
        // read after setValue.
        BaseIndicator indicator = (BaseIndicator) field.getType().getConstructor().newInstance();
        Fixed indicatorFixed = field.getAnnotation(Fixed.class);
        // As in processFixedFile, to is clamped to the line end.
        String value = line.substring(indicatorFixed.from(), Math.min(indicatorFixed.to(), line.length())).trim();
        indicator.setValue(value);

        Class<? extends Raw> conditionalMapper = indicator.getMapper();
        if (isConditionalMapperNotNull(conditionalMapper)) {
          // Cast to T only so processFixedFile, typed on T, accepts it; generics are erased, so no
          // check happens at runtime.
          T cmInstance = (T) conditionalMapper.getConstructor().newInstance();

          Field[] conditionalMapperFields =
              Arrays.stream(conditionalMapper.getDeclaredFields())
                  .filter(cmField -> cmField.isAnnotationPresent(Fixed.class))
                  .toArray(Field[]::new);

          // Columns of the mapper's fields are measured from the start of the whole line, not from
          // the indicator's column.
          for (Field cmField : conditionalMapperFields) {
            processFixedFile(cmField, line, cmInstance);
          }

          // the mapped object goes into the field that starts where the indicator ends
          Field conditionalField =
              Arrays.stream(fields)
                  .filter(
                      f -> f.getAnnotation(Fixed.class).from() == indicatorFixed.to())
                  .findFirst()
                  .orElseThrow(NoSuchFieldException::new);
          // Example: an indicator annotated from 10 to 12 sends the mapped object to the field
          // whose Fixed.from is 12; with no such field NoSuchFieldException is thrown after the
          // mapper has been filled.
          conditionalField.setAccessible(true);
          // The target field's type must accept the mapper object, or Field.set throws
          // IllegalArgumentException.
          conditionalField.set(result, cmInstance);
        }
      }
    }
    return result;
  }

  /**
   * process Fixed file type
   *
   * @param field - field
   * @param line - line
   * @param newInstance - new instance
   * @throws IllegalArgumentException
   * @throws IllegalAccessException
   * @throws SecurityException
   * @throws NoSuchMethodException
   * @throws InstantiationException
   * @throws InvocationTargetException
   * @throws ParseException
   */
  private void processFixedFile(Field field, String line, T newInstance)
      throws IllegalArgumentException, IllegalAccessException, SecurityException,
          NoSuchMethodException, InstantiationException, InvocationTargetException, ParseException {
    // Lets private fields be written.
    field.setAccessible(true);
    Fixed fixed = field.getAnnotation(Fixed.class);
    int from = fixed.from();
    int to = fixed.to();
    // Example: from 5 and to 5 is rejected; from 5 and to 8 on a six-character line passes and,
    // after clamping, reads only the character at index 5.
    if (to <= from) {
      throw new IllegalArgumentException(
          "parameter [from] cannot be less than or equal to parameter [to].");
    }
    // from equal to the line length passes and produces an empty value.
    if (from > line.length()) {
      throw new IllegalArgumentException("parameter [from] cannot be greater than or line size.");
    }
    // Clamping lets lines that are shorter than the last column, such as right-trimmed ones, still
    // be read.
    if (to > line.length()) {
      to = line.length();
    }
    Class<?> type = field.getType();
    // Trimming drops the padding, so "  42" and "42  " both give "42".
    String value = line.substring(from, to).trim();

    // set the field
    setData(type, value, field, newInstance);
  }

  /**
   * set the data into the field
   *
   * @param type - field type
   * @param value - value to be set
   * @param field - field
   * @param newInstance - new instance
   * @throws IllegalAccessException
   * @throws IllegalArgumentException
   * @throws NoSuchMethodException
   * @throws InvocationTargetException
   * @throws InstantiationException
   * @throws ParseException
   */
  private void setData(Class<?> type, String value, Field field, T newInstance)
      throws IllegalAccessException, IllegalArgumentException, NoSuchMethodException,
          InvocationTargetException, InstantiationException, ParseException {

    // Branch order matters: non-char, non-boolean primitives go first, BigDecimal is caught before
    // the wider Number check so it is built straight from the text, and a type matching no branch
    // leaves the field at its default.
    if (isPrimitiveType(type)) {
      setNumericValue(value, type, field, newInstance);

    } else if (isCharacterType(type)) {
      // Keeps only the first character; an empty column throws StringIndexOutOfBoundsException.
      field.set(newInstance, value.charAt(0));

    } else if (isBooleanType(type)) {
      // Only "true", in any letter case, gives true; values such as "Y" or "1" give false.
      field.set(newInstance, Boolean.parseBoolean(value.trim()));

    } else if (isBigDecimal(type)) {
      // Non-numeric text throws NumberFormatException here, unlike setNumericValue, which leaves
      // the field alone for such text.
      field.set(newInstance, new BigDecimal(value));

    } else if (Number.class.isAssignableFrom(type)) {
      setNumericValue(value, type, field, newInstance);

    } else if (BaseIndicator.class.isAssignableFrom(type)) {
      // The indicator class needs a public no-argument constructor.
      BaseIndicator indicator = (BaseIndicator) type.getConstructor().newInstance();
      indicator.setValue(value);
      field.set(newInstance, indicator);

    } else if (type.isAssignableFrom(Date.class)) {
      field.set(newInstance, parseToDate(value));

    } else if (type.isAssignableFrom(String.class)) {
      field.set(newInstance, value);
    }
  }

  private boolean isBigDecimal(Class<?> type) {
    return type.isAssignableFrom(BigDecimal.class) || type.isInstance(BigDecimal.class);
  }

  private boolean isBooleanType(Class<?> type) {
    return type.isAssignableFrom(Boolean.class) || type.equals(Boolean.TYPE);
  }

  private boolean isCharacterType(Class<?> type) {
    return type.isAssignableFrom(Character.class) || type.isAssignableFrom(Character.TYPE);
  }

  /**
   * Excludes char and boolean so those primitives reach their own branches; every other primitive
   * is handled by setNumericValue.
   */
  private boolean isPrimitiveType(Class<?> type) {
    return !type.isAssignableFrom(Character.TYPE)
        && !type.isAssignableFrom(Boolean.TYPE)
        && type.isPrimitive();
  }

  /**
   * Only characters 0-3, 5-6 and 8-9 are kept, so the separators can be anything: yyyy/MM/dd and
   * yyyy.MM.dd are both rebuilt as yyyy-MM-dd, and text after the tenth character is ignored.
   */
  private Date parseToDate(String value) throws ParseException {
    if (value.length() < 10) {
      throw new IllegalArgumentException("Date input length is less than 10");
    }
    String dateSeparator = "-";
    String year = value.substring(0, 4);
    String month = value.substring(5, 7);
    String day = value.substring(8, 10);
    value = year + dateSeparator + month + dateSeparator + day;
    // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over instead
    // of failing; the result is midnight in the JVM's default time zone.
    return new SimpleDateFormat("yyyy-MM-dd").parse(value);
  }

  /**
   * Parses through BigDecimal and then narrows by BigDecimal's rules, so fractions are cut and
   * out-of-range values wrap: "12.9" into an int gives 12, and "300" into a byte gives 44.
   */
  private void setNumericValue(String value, Class<?> type, Field field, T newInstance)
      throws IllegalAccessException, IllegalArgumentException {

    // A null value is read as zero.
    if (value == null) {
      value = "0";

    } else if (value.startsWith("0")) {
      value = value.substring(value.indexOf('0'));
    }

    // Values whose first char after an optional sign is not a digit, such as "x5", leave the field
    // at its default. An empty value or a lone sign throws StringIndexOutOfBoundsException here.
    if (!Character.isDigit(value.replaceFirst("^[+-]", "").charAt(0))) {
      return;
    }

    // Exponent forms such as "1E3" are also accepted.
    BigDecimal num = new BigDecimal(value);

    if (isByteType(type)) {
      field.set(newInstance, num.byteValue());

    } else if (isShortType(type)) {
      field.set(newInstance, num.shortValue());

    } else if (isIntegerType(type)) {
      field.set(newInstance, num.intValue());

    } else if (isLongType(type)) {
      field.set(newInstance, num.longValue());

    } else if (isFloatType(type)) {
      field.set(newInstance, num.floatValue());

    } else if (isDoubleType(type)) {
      field.set(newInstance, num.doubleValue());

    } else {
      // Number types not matched above receive the BigDecimal itself, which Field.set accepts only
      // if the field's type can hold it.
      field.set(newInstance, num);
    }
  }

  private boolean isDoubleType(Class<?> type) {
    return type.isAssignableFrom(Double.class) || type.isAssignableFrom(Double.TYPE);
  }

  private boolean isFloatType(Class<?> type) {
    return type.isAssignableFrom(Float.class) || type.isAssignableFrom(Float.TYPE);
  }

  private boolean isLongType(Class<?> type) {
    return type.isAssignableFrom(Long.class) || type.isAssignableFrom(Long.TYPE);
  }

  private boolean isIntegerType(Class<?> type) {
    return type.isAssignableFrom(Integer.class) || type.isAssignableFrom(Integer.TYPE);
  }

  private boolean isShortType(Class<?> type) {
    return type.isAssignableFrom(Short.class) || type.isAssignableFrom(Short.TYPE);
  }

  private boolean isByteType(Class<?> type) {
    return type.isAssignableFrom(Byte.class) || type.isAssignableFrom(Byte.TYPE);
  }

  /**
   * A null mapper means no extra class is read from the line.
   */
  private boolean isConditionalMapperNotNull(Class<? extends Raw> conditionalMapper) {
    return conditionalMapper != null;
  }
}
