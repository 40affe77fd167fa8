package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.AssessableIncomeStatus;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;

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
 * Assessable income of a person for a year of assessment. The native SQL of IncomeJpaRepo and
 * PersonIdJpaRepo reads this table as INCOME with the columns ID, ENTITY_KEY, YEAR,
 * ASSESSABLE_INCOME_STATUS (compared with constant names, hence EnumType.STRING) and
 * APPEAL_CASE, and through the Oracle temporal period validity_period_income, which is defined
 * over the valid_from / valid_till columns of the embedded BiTemporalData.
 */
@Entity
@Table(name = "income")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Income implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * The ingestion run that produced the row. Nullable: the bundles of PersonFactoryBuilder
     * (and IncomeFactory.builder()) carry none.
     */
    @ManyToOne
    @JoinColumn(name = "batch_id")
    private Batch batch;

    /**
     * Owning side of Person.income; joined through entity_key like the other person children.
     */
    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    @NotNull
    private Person person;

    /**
     * NUMBER(11, 4): at most seven integer digits and four decimals. IncomeFactory stores 0.00
     * for every status but INCOME_ASSESSED.
     */
    @NotNull
    @Column(name = "assessable_income", columnDefinition = "NUMBER(11, 4)")
    private BigDecimal assessableIncome;

    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "assessable_income_status")
    private AssessableIncomeStatus assessableIncomeStatus;

    @NotNull
    @Column(name = "year")
    private Short year;

    /**
     * Null when unknown. Declared NUMBER(1) as Oracle stores a boolean, because the native SQL of
     * PersonIdJpaRepo selects appeal cases with APPEAL_CASE = 1, which a BOOLEAN column would
     * refuse to compare.
     */
    @Column(name = "appeal_case", columnDefinition = "NUMBER(1)")
    private Boolean isAppealCase;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
