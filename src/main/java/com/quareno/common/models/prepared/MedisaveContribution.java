package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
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
 * A Medisave contribution of a person. Person keeps no list of these, so the link is
 * one-directional.
 */
@Entity
@Table(name = "medisave_contribution")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MedisaveContribution implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * The ingestion run that produced the row. Nullable: the bundles of PersonFactoryBuilder
     * (and MedisaveContributionFactory.builder()) carry none.
     */
    @ManyToOne
    @JoinColumn(name = "batch_id")
    private Batch batch;

    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    @NotNull
    private Person person;

    /**
     * NUMBER(11, 4): at most seven integer digits and four decimals.
     */
    @NotNull
    @Column(name = "amount", columnDefinition = "NUMBER(11, 4)")
    private BigDecimal amount;

    /**
     * Carries a time of day; a date-only filter has to compare against a range.
     */
    @Column(name = "transaction_date")
    private Timestamp transactionDate;

    @NotNull
    @Column(name = "year")
    private Short year;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
