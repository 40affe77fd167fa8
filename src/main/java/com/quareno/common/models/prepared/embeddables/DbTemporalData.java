/*
 * Immutable embeddable recording when a row was entered; Lombok adds the getter and an equality
 * that compares only the entered timestamp.
 */
package com.quareno.common.models.prepared.embeddables;

import java.io.Serializable;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Embeddable
@Getter
@EqualsAndHashCode
public final class DbTemporalData implements Serializable {
    @Column(name = "entered") private final Timestamp entered;

    /**
     * Uses the current wall-clock time in the JVM's default time zone.
     */
    public DbTemporalData() {
        this.entered = Timestamp.valueOf(LocalDateTime.now());
    }

    public DbTemporalData(Timestamp entered) {
        this.entered = entered;
    }
}
