/*
 * Maps a row of the self_employed_income table to a JPA entity that holds a person's net trade
 * income for a work year and links it to a batch. Lombok supplies the accessors, equality and a
 * builder. The embedded bi-temporal columns sit in the same row but are left out of JSON output.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.IncomeSource;
import com.quareno.common.enums.MedisaveLiabilityStatus;
import com.quareno.common.enums.WorkStatusTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import java.math.BigDecimal;
import java.sql.Timestamp;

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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok builds equals and hashCode from every field, including the id and the batch and person
 * associations. JPA uses the no-argument constructor to load rows, and the builder uses the
 * all-argument one.
 */
@Entity
@Table(name = "self_employed_income")
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SelfEmployedIncome implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    @ManyToOne
    @JoinColumn(name = "entity_key")
    @NotNull
    private Person person;

    @NotNull
    @Column(name = "net_trade_income", columnDefinition = "NUMBER(11,4)")
    private BigDecimal netTradeIncome;

    @Column(name = "medisave_liability", columnDefinition = "NUMBER(11,4)")
    private BigDecimal medisaveLiability;

    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "income_source")
    private IncomeSource incomeSource;

    @NotNull
    @Column(name = "work_year")
    private Short workYear;

    @Column(name = "transaction_date")
    private Timestamp transactionDate;

    @Column(name = "external_date_received")
    private Timestamp externalDateReceived;

    @Column(name = "cpfb_date_received")
    private Timestamp cpfbDateReceived;

    @Column(name = "work_status_tag")
    private WorkStatusTag workStatusTag;

    @Column(name = "medisave_liability_status")
    private MedisaveLiabilityStatus medisaveLiabilityStatus;

    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;
}
