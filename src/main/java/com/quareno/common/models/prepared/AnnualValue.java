package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.AnnualValueStatus;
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
 * Annual value of a property for a year. year is nullable because AnnualValueFactory.build(Property)
 * sets none.
 */
@Entity
@Table(name = "annual_value")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AnnualValue implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * The ingestion run that produced the row. Nullable: the bundles of PropertyFactoryBuilder
     * (and AnnualValueFactory.builder()) carry none.
     */
    @ManyToOne
    @JoinColumn(name = "batch_id")
    private Batch batch;

    /**
     * Owning side of Property.annualValue.
     */
    @ManyToOne
    @JoinColumn(name = "property_entity_key")
    @NotNull
    private Property property;

    /**
     * NUMBER(11, 4): at most seven integer digits and four decimals.
     */
    @NotNull
    @Column(name = "annual_value", columnDefinition = "NUMBER(11, 4)")
    private BigDecimal annualValue;

    /**
     * Stored by constant name.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "annual_value_status")
    private AnnualValueStatus annualValueStatus;

    @Column(name = "year")
    private Short year;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
