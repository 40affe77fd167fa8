/*
 * Embeddable key pairing two Person rows, a person and a business entity, each mapped as a
 * required many-to-one foreign key.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.prepared.Person;

import java.io.Serializable;

import javax.persistence.Embeddable;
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
public class PersonCompanyId implements Serializable {

    /**
     * Lombok's equals and hashCode compare both references, so key equality rests on Person.equals
     * for each side.
     */
    @NotNull
    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    private Person personEntity;

    @NotNull
    @ManyToOne
    @JoinColumn(name = "business_entity_key", nullable = false)
    private Person businessEntity;
}
