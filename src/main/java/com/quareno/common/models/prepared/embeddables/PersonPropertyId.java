/*
 * Embeddable key tying a Person to a Property, with bi-temporal data embedded in the key alongside
 * both required foreign keys.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.Property;

import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Embeddable
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PersonPropertyId implements EntityInterface {

    @NotNull
    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    private Person personEntity;

    @NotNull
    @ManyToOne
    @JoinColumn(name = "property_entity_key", nullable = false)
    private Property propertyEntity;

    /**
     * Part of the key: Lombok's equality includes it, so the same person and property with
     * different temporal data give distinct keys, and a null value equals only another null.
     */
    @Embedded
    private BiTemporalData biTemporalData;
}
