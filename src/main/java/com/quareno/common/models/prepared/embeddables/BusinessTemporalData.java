package com.quareno.common.models.prepared.embeddables;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Business validity of a row: the period in which the fact it records holds. The columns are the
 * ones the temporal validity periods of the tables (validity_period_*) are defined over.
 * validTill may be null, which callers treat as open-ended; the usual open end is the
 * Constants.INFINITE_LOCAL_DATE_TIME sentinel.
 */
@Embeddable
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class BusinessTemporalData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Start of validity, inclusive. Declared before validTill, so the all-arguments constructor
     * takes (validFrom, validTill).
     */
    @Column(name = "valid_from")
    private Timestamp validFrom;

    /**
     * End of validity, inclusive.
     */
    @Column(name = "valid_till")
    private Timestamp validTill;
}
