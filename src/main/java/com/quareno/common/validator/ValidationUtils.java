package com.quareno.common.validator;

import com.quareno.common.IdValidator;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.DateUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collection;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import lombok.extern.slf4j.Slf4j;

/**
 * Utilities for validation.
 *
 */
@Slf4j
public class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * Converts String to {@link java.sql.Date} object using yyyyMMdd format.
     *
     * @param string date in String format, expect yyyyMMdd format
     * @return {@link java.sql.Date} object, might be null if date is invalid
     */
    public static java.sql.Date stringToSqlDate(final String string) {
        return stringToSqlDate(string, "yyyyMMdd");
    }

    /**
     * Converts String to {@link java.sql.Date} object using the custom pattern indicated in dateFormat.
     *
     * @param string     date in String format
     * @param dateFormat pattern to be used during conversion
     * @return {@link java.sql.Date} object, might be null if date is invalid
     */
    public static java.sql.Date stringToSqlDate(final String string, final String dateFormat) {
        java.sql.Date date = null;
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
            // Non-lenient parsing rejects impossible dates such as 20230230 instead of rolling
            // them into March.
            dateFormatter.setLenient(false);

            // parse(String) reads from the start and may leave trailing characters unread, so
            // extra text after a valid date does not by itself fail.
            java.util.Date parsedDate = dateFormatter.parse(string);
            date = new java.sql.Date(parsedDate.getTime());
        } catch (NullPointerException | ClassCastException | ParseException e) {
            // parse also throws NPE for null input
            log.error(e.getMessage());
        }
        // Null stands for any parse failure; isValidDate relies on that.
        return date;
    }

    /**
     * Converts String to {@link LocalDate} object using yyyyMMdd format.
     *
     * @param string date in String format, expect yyyyMMdd format
     * @return {@link LocalDate} object, might be null if date is invalid
     */
    public static LocalDate stringToLocalDate(final String string) {
        return stringToLocalDate(string, "yyyyMMdd");
    }

    /**
     * Converts String to {@link LocalDate} object using the custom pattern indicated in dateFormat.
     *
     * @param string     date in String format
     * @param dateFormat pattern to be used during conversion
     * @return {@link LocalDate} object, might be null if date is invalid
     */
    public static LocalDate stringToLocalDate(final String string, final String dateFormat) {
        LocalDate date = null;
        try {
            // Unlike stringToSqlDate, the default smart resolver turns a day past the month end
            // into the last valid day, e.g. 20230231 gives 2023-02-28 rather than failing.
            date = LocalDate.parse(string, DateTimeFormatter.ofPattern(dateFormat));
        } catch (NullPointerException | DateTimeParseException e) {
            // parse also throws NPE for null input
            log.error(e.getMessage());
        }

        return date;
    }

    /**
     * Accepts partial dates of exactly 8 characters where a 00 month or day becomes 01, e.g.
     * 19800000 gives 1980-01-01 and 19800500 gives 1980-05-01. Returns null on null, wrong length
     * or unparseable input.
     */
    public static LocalDate dateOfBirthStringToLocalDate(final String dateString) {
        LocalDate date = null;
        try {
            if (dateString.length() != 8) {
                log.error("ValidationUtils.dateOfBirthStringToLocalDate() - Input date string length != 8.");
                return null;
            }

            // Fixed positions: characters 0-3 year, 4-5 month, 6-7 day.
            String year = dateString.substring(0, 4);
            String month = dateString.substring(4, 6);
            String day = dateString.substring(6, 8);

            // If the month or day is 00, convert to 01
            String convertedMonth = month;
            String convertedDay = day;

            if (month.equals("00")) {
                convertedMonth = "01";
            }

            if (day.equals("00")) {
                convertedDay = "01";
            }

            String convertedDate = year + convertedMonth + convertedDay;

            date = LocalDate.parse(convertedDate, DateUtil.DATETIME_FORMATTER_YYYYMMDD);
        } catch (NullPointerException | DateTimeParseException e) {
            // dateString.length() throws NPE for null input
            log.error(e.getMessage());
        }

        return date;
    }

    /**
     * Converts String to {@link java.time.LocalDateTime} object using format indicated in dateFormat.
     *
     * @param dateTimeString to be converted
     * @param dateFormat     format to be followed
     * @return {@link java.time.LocalDateTime} object, might be null if date is invalid
     */
    public static LocalDateTime stringToSqlLocalDateTime(final String dateTimeString, final String dateFormat) {
        LocalDateTime localDateTime = null;
        try {
            // Parsing and the Timestamp conversion both use the JVM default time zone, so the
            // fields come out as written. Non-lenient, as in stringToSqlDate.
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            format.setLenient(false);
            java.util.Date date = format.parse(dateTimeString);
            localDateTime = new Timestamp(date.getTime()).toLocalDateTime();
        } catch (NullPointerException | ClassCastException | ParseException e) {
            // parse also throws NPE for null input
            log.error(e.getMessage());
        }
        return localDateTime;
    }

    /**
     * True when the strict yyyyMMdd parse succeeds; a failure is also logged as an error.
     */
    public static boolean isValidDate(final String string) {
        Date date = stringToSqlDate(string);
        return date != null;
    }

    public static boolean isValidDate(final String string, final String dateFormat) {
        Date date = stringToSqlDate(string, dateFormat);
        return date != null;
    }

    public static Set<ConstraintViolation<EntityInterface>> validateEntityConstraint(final EntityInterface model) {
        final Validator validator = ValidationUtils.getValidator();
        return validator.validate(model);
    }

    public static Set<ConstraintViolation<Raw>> validateRawConstraint(final Raw raw) {
        final Validator validator = ValidationUtils.getValidator();
        return validator.validate(raw);
    }

    /**
     * A new factory is built on every call.
     */
    public static Validator getValidator() {
        final ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
        return factory.getValidator();
    }

    public static boolean isValidIc(String input) {
        return IdValidator.isIdValid(input);
    }

    public static boolean isValidNric(String input) {
        return IdValidator.isNricValid(input);
    }

    public static boolean isValidFin(String input) {
        return IdValidator.isFinValid(input);
    }

    /**
     * Any 5-character string passes, digits or not; null throws NullPointerException.
     */
    public static boolean isValidJulianDateyyddd(String input) {

        // Only the length is checked
        if (input.length() != 5) {
            return false;
        }

        return true;
    }

    public static boolean isWithinOneMonthOrLess(LocalDate fromDate, LocalDate toDate) {
        // Whole days between the dates, negative when toDate is earlier. The window is 30 days
        // either way regardless of month length, e.g. 1 Jan to 31 Jan (30 days) passes, 1 Jan to 1
        // Feb (31 days) fails.
        long days = Duration.between(fromDate.atStartOfDay(), toDate.atStartOfDay()).toDays();
        return days <= 30 && days >= -30;
    }

    public static boolean isCollectionNullOrEmpty(final Collection collection) {

        return collection == null || collection.isEmpty();
    }

    /**
     * Determine whether the given FileTypeEnum will flow through all the bulk validation steps. <br>
     * <p>
     * The following are flagged as true:
     * <ul>
     *     <li>MHA_BULK_CITIZEN</li>
     *     <li>CPFB_CLASSIFIED_ACCOUNT</li>
     * </ul>
     *
     * @param fileTypeEnum The file type to be checked.
     * @return <code>boolean</code>
     */
    public static boolean isToFlowThroughAllBulkValidationSteps(FileTypeEnum fileTypeEnum) {
        // A null file type throws NullPointerException from the switch.
        switch (fileTypeEnum) {

            case MHA_BULK_CITIZEN:
            case CPFB_CLASSIFIED_ACCOUNT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Determine whether the given FileTypeEnum will flow through all the processor validation steps. <br>
     * <p>
     * The following are flagged as true:
     * <ul>
     *     <li>IRAS_ASSESSABLE_INCOME</li>
     * </ul>
     *
     * @param fileTypeEnum The file type to be checked.
     * @return <code>boolean</code>
     */
    public static boolean isToFlowThroughAllProcessorValidationSteps(FileTypeEnum fileTypeEnum) {

        switch (fileTypeEnum) {

            case IRAS_ASSESSABLE_INCOME:
                return true;
            default:
                return false;
        }
    }
}
