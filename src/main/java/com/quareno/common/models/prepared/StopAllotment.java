package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.StopAllotmentType;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A reason to stop allotting payouts to a person.
 */
@Entity
@Table(name = "stop_allotment")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StopAllotment implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * The ingestion run that produced the row. Nullable: the bundles of PersonFactoryBuilder
     * (and StopAllotmentFactory.builder()) carry none.
     */
    @ManyToOne
    @JoinColumn(name = "batch_id")
    private Batch batch;

    /**
     * Owning side of Person.stopAllotments.
     */
    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    @NotNull
    private Person person;

    /**
     * Stored by constant name.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "type")
    private StopAllotmentType type;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
