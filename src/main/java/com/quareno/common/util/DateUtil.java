package com.quareno.common.util;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Date;

/**
 * Date formats and conversions shared by the validators, factories and repositories.
 */
public class DateUtil {

  /**
   * The yyyyMMdd form of the fixed-width files, e.g. "20190131". Resolution is strict, so a day
   * that does not exist in its month ("20190230", "20190229") fails to parse instead of being moved
   * to another day. The year is written "uuuu" because a strict "yyyy" would need an era.
   */
  public static final DateTimeFormatter DATETIME_FORMATTER_YYYYMMDD =
      DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

  private DateUtil() {}

  /**
   * Midnight at the start of the given day, in the JVM default time zone, as a java.util.Date;
   * for binding "today" against timestamp columns in queries.
   */
  public static Date localDateToDate(LocalDate localDate) {
    return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
  }

  /**
   * Midnight at the start of the given day as a Timestamp, e.g. 2019-10-01 gives
   * 2019-10-01 00:00:00.0. The local date-time is kept field for field, so LocalDate.of(1, 1, 1)
   * reads back as 0001-01-01 00:00.
   */
  public static Timestamp beginningOfDayToTimestamp(LocalDate localDate) {
    return Timestamp.valueOf(localDate.atStartOfDay());
  }
}
