package com.quareno.common;

import java.time.LocalDateTime;

/**
 * Values shared across the library.
 */
public final class Constants {

    /**
     * The open end of a bi-temporal validity: a record whose validTill equals this value is still
     * in force. It is the last second that an Oracle DATE can hold, 9999-12-31 23:59:59, with no
     * fraction, so it survives a round trip through a DATE or TIMESTAMP column unchanged and can be
     * matched with equals (see NationalityRepoImpl.getLatestActiveNationality).
     */
    public static final LocalDateTime INFINITE_LOCAL_DATE_TIME = LocalDateTime.of(9999, 12, 31, 23, 59, 59);

    private Constants() {}
}
