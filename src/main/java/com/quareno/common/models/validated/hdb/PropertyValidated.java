/*
 * Maps one validated HDB property record to a row of property_validated, tied to its ingestion
 * Batch through batch_id. Lombok supplies the getters, setters, builder and both constructors.
 * Each text field's @Size limit equals its column length, so Bean Validation reports an over-long
 * value before any insert. Each enum field is stored by its constant name.
 */
package com.quareno.common.models.validated.hdb;

import com.quareno.common.enums.property.AddressType;
import com.quareno.common.enums.property.FlatType;
import com.quareno.common.enums.property.HdbActionCode;
import com.quareno.common.enums.property.IsRentalFlat;
import com.quareno.common.enums.property.PropertyType;
import com.quareno.common.enums.property.ShopHouseLQ;
import com.quareno.common.enums.property.ShopHouseTag;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidProperty;

import javax.persistence.Column;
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
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Validated record of the HDB property file. The class-level ValidProperty check ties the
 * property type, flat type and shop house fields together.
 */
@Entity
@Table(name = "property_validated")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ValidProperty
public class PropertyValidated implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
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
     * Stored by constant name, so renaming an HdbActionCode constant leaves rows already written
     * unreadable.
     */
    @Column(name = "action_code")
    @Enumerated(EnumType.STRING)
    private HdbActionCode actionCode;

    @Column(name = "address_type")
    @Enumerated(EnumType.STRING)
    private AddressType addressType;

    @Column(name = "block_number", length = 10)
    @Size(max = 10)
    private String blockNumber;

    /**
     * PropertyDetailRepo compares it with both the street code and the street name of a stored
     * property. PropertyValidatedFactory caps it at 10 characters.
     */
    @Column(name = "street_name", length = 10)
    @Size(max = 10)
    private String streetName;

    @Column(name = "floor", length = 3)
    @Size(max = 3)
    private String floor;

    @Column(name = "unit", length = 5)
    @Size(max = 5)
    private String unit;

    /**
     * The old postal code has up to 4 characters and the new one up to 6.
     */
    @Column(name = "postal_code", length = 4)
    @Size(max = 4)
    private String postalCode;

    @Column(name = "new_postal_code", length = 6)
    @Size(max = 6)
    private String newPostalCode;

    @Column(name = "property_type")
    @Enumerated(EnumType.STRING)
    private PropertyType propertyType;

    @Column(name = "flat_type")
    @Enumerated(EnumType.STRING)
    private FlatType flatType;

    /**
     * ShopHouseTag and shopHouseLq are separate nullable enums, each stored by its constant name.
     */
    @Column(name = "shop_house_tag")
    @Enumerated(EnumType.STRING)
    private ShopHouseTag shopHouseTag;

    @Column(name = "shop_house_lq")
    @Enumerated(EnumType.STRING)
    private ShopHouseLQ shopHouseLq;

    /**
     * Stored as the constant name of IsRentalFlat rather than as a boolean column.
     */
    @Column(name = "is_rental_flat")
    @Enumerated(EnumType.STRING)
    private IsRentalFlat isRentalFlat;
}
