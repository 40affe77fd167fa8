package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.Constants;

import java.io.Serializable;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The two time axes of a prepared row: business validity (valid_from, valid_till) and the time
 * the row was entered into the database (entered). Both are stored as columns of the owning
 * entity's table, also when this sits inside an embedded id.
 */
@Embeddable
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class BiTemporalData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Embedded
    private BusinessTemporalData businessTemporalData;

    @Embedded
    private DbTemporalData dbTemporalData;

    /**
     * Returns a new instance, valid from validFrom with an open end
     * (Constants.INFINITE_LOCAL_DATE_TIME), entered now. This instance is left unchanged, so one
     * instance can serve as a generator for many rows.
     */
    public BiTemporalData generateNewBiTemporalData(Timestamp validFrom) {
        return generateNewBiTemporalData(validFrom, infinite());
    }

    /**
     * Returns a new instance valid from validFrom till validTill, entered now. This instance is
     * left unchanged.
     */
    public BiTemporalData generateNewBiTemporalData(Timestamp validFrom, Timestamp validTill) {
        return of(validFrom, validTill, now());
    }

    /**
     * Returns a new instance valid from validFrom with an open end
     * (Constants.INFINITE_LOCAL_DATE_TIME), with the given entered time. This instance is left
     * unchanged.
     */
    public BiTemporalData generateNewBiTemporalDataWithValidFromAndDbEntered(Timestamp validFrom, Timestamp entered) {
        return of(validFrom, infinite(), entered);
    }

    private static BiTemporalData of(Timestamp validFrom, Timestamp validTill, Timestamp entered) {
        return BiTemporalData.builder()
                .businessTemporalData(BusinessTemporalData.builder()
                        .validFrom(validFrom)
                        .validTill(validTill)
                        .build())
                .dbTemporalData(new DbTemporalData(entered))
                .build();
    }

    private static Timestamp infinite() {
        return Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME);
    }

    private static Timestamp now() {
        return Timestamp.valueOf(LocalDateTime.now());
    }
}
