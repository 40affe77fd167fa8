/*
 * Builds business validity ranges that run from the start of one day to the end of another, or up
 * to Constants.INFINITE_LOCAL_DATE_TIME. The private constructor leaves only the static methods
 * for use.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.Constants;
import com.quareno.common.models.prepared.embeddables.BusinessTemporalData;
import com.quareno.common.util.DateUtil;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;

public class BusinessTemporalDataFactory{

    private BusinessTemporalDataFactory() {}

    public static BusinessTemporalData build() {
        // The default range opens at the start of year 1 and never closes.
        return BusinessTemporalData.builder()
                .validFrom(DateUtil.beginningOfDayToTimestamp(LocalDate.of(1, 1, 1)))
                .validTill(Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME))
                .build();
    }

    public static BusinessTemporalData build(LocalDate validFrom, LocalDate validTill) {
        // A null validTill gives an open-ended range. validFrom must not be null, because
        // atStartOfDay is called on it.
        if (validTill == null) {
            return BusinessTemporalData.builder().validFrom(beginningOfDay(validFrom)).validTill(Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME)).build();
        }
        return BusinessTemporalData.builder().validFrom(beginningOfDay(validFrom)).validTill(endOfDay(validTill)).build();
    }

    public static BusinessTemporalData buildValid() {
        return BusinessTemporalData.builder().validFrom(beginningOfDay(LocalDate.now())).validTill(endOfDay(LocalDate.now())).build();
    }

    public static BusinessTemporalData buildValidWithNullValidTill() {
        // validTill is left at whatever the builder defaults to.
        return BusinessTemporalData.builder().validFrom(beginningOfDay(LocalDate.now())).build();
    }

    private static Timestamp endOfDay(LocalDate inputDate) {
        // LocalTime.MAX is 23:59:59.999999999, and Timestamp keeps nanoseconds, so the range
        // covers the whole last day.
        return Timestamp.valueOf(inputDate.atTime(LocalTime.MAX));
    }

    private static Timestamp beginningOfDay(LocalDate inputDate) {
        return Timestamp.valueOf(inputDate.atStartOfDay());
    }
}
