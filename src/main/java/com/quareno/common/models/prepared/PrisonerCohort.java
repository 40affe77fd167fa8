/*
 * Persistent yearly cohort row for a person within a batch, holding a custody flag, a
 * months-worked string and embedded bitemporal data. Lombok generates the accessors, both
 * constructors and a builder. Its equals and hashCode cover every field, including the generated
 * id and the linked entities, so an object's hash changes when the insert assigns its id.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@Builder
@Entity
@NoArgsConstructor
@Table(name = "prisoner_cohort")
public class PrisonerCohort implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    @ManyToOne
    @JoinColumn(name = "entity_key", nullable = false)
    @NotNull
    private Person person;

    @NotNull
    @Column(name = "custody_tag")
    private Boolean custodyTag;

    @NotNull
    @Column(name = "months_worked")
    private String monthsWorked;

    @NotNull
    private Short year;

    @Embedded
    private BiTemporalData biTemporalData;

}
