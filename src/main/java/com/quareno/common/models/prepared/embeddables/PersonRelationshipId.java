/*
 * Embeddable key for a directed link between two Person rows, with bi-temporal data embedded in
 * the key.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.prepared.Person;

import java.io.Serializable;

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
public class PersonRelationshipId implements Serializable {

    /**
     * Direction counts: Lombok's equals compares fromPerson with fromPerson, so A-to-B and B-to-A
     * are different keys.
     */
    @NotNull
    @ManyToOne
    @JoinColumn(name = "entity_from_key", nullable = false)
    private Person fromPerson;

    @NotNull
    @ManyToOne
    @JoinColumn(name = "entity_to_key", nullable = false)
    private Person toPerson;

    /**
     * Included in equality, so one pair of persons may recur with different temporal data.
     */
    @Embedded
    private BiTemporalData biTemporalData;
}
