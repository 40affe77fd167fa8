/*
 * JPA entity for one row of total_net_trade_income, linking a Person and a Batch to an NTI
 * age-45-to-55 category, a decimal NTI total with its year, and embedded bi-temporal data. Lombok
 * generates the accessors, both constructors and the builder.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.NTIAtAge45To55;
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@EqualsAndHashCode
@Table(name = "total_net_trade_income")
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TotalNetTradeIncome implements EntityInterface {

    /**
     * With IDENTITY the database assigns the id on insert, so it stays null until the row is
     * flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    /**
     * The column is declared non-null in the schema, and bean validation also rejects a null
     * Person before the write.
     */
    @ManyToOne()
    @JoinColumn(name = "entity_key", nullable = false)
    @NotNull
    private Person person;

    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "nti_at_age_45_to_55")
    private NTIAtAge45To55 ntiAtAge45To55;

    /**
     * The column holds 19 digits with 8 after the point, leaving 11 before it, so
     * 12345678901.12345678 fits.
     */
    @Column(name = "total_nti", columnDefinition = "NUMBER(19, 8)")
    private BigDecimal totalNti;

    @Column(name = "total_nti_year")
    private Short totalNtiYear;

    @Embedded
    private BiTemporalData biTemporalData;

}
