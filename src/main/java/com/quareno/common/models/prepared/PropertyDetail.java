package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.FormatType;
import com.quareno.common.enums.property.PreparedPropertyTypeEnum;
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
 * Address and type of a property, as prepared from the HDB property file. The address parts are
 * nullable strings: the repositories compare them through COALESCE(..., ' ') so that null matches
 * null. The native SQL of DeleteDupPropertyRepository reads this table as PROPERTY_DETAIL with
 * the columns POSTAL_CODE and NEW_POSTAL_CODE.
 */
@Entity
@Table(name = "property_detail")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PropertyDetail implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    /**
     * The ingestion run that produced the row. Nullable: the bundles of PropertyFactoryBuilder
     * (and PropertyDetailFactory.builder()) carry none.
     */
    @ManyToOne
    @JoinColumn(name = "batch_id")
    private Batch batch;

    /**
     * Owning side of Property.propertyDetail; same join column as PersonPropertyId.propertyEntity.
     */
    @ManyToOne
    @JoinColumn(name = "property_entity_key")
    @NotNull
    private Property property;

    @Column(name = "postal_code")
    private String postalCode;

    @Column(name = "new_postal_code")
    private String newPostalCode;

    @Column(name = "block_number")
    private String blockNumber;

    @Column(name = "floor")
    private String floor;

    @Column(name = "unit")
    private String unit;

    @Column(name = "street_code")
    private String streetCode;

    @Column(name = "street_name")
    private String streetName;

    @Column(name = "building_name")
    private String buildingName;

    /**
     * Nullable: PropertyDetailFactory.generatePropertyDetailListForTest leaves it null on purpose.
     * Stored by constant name.
     */
    @Column(name = "property_type")
    @Enumerated(EnumType.STRING)
    private PreparedPropertyTypeEnum propertyType;

    /**
     * Stored by constant name (MHA or NCA).
     */
    @Column(name = "format_type")
    @Enumerated(EnumType.STRING)
    private FormatType formatType;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
