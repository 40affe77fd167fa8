/*
 * JPA entity mapping a row of PersonDetail_backup that holds a person's details for a batch: birth
 * and death dates, gender, NRIC cancelled status and name. It links to the live Person and to the
 * Batch. With no equality annotation, equals and hashCode compare object identity.
 */
package com.quareno.common.models.prepared.archive;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.Person;

import java.time.LocalDate;

import javax.persistence.Column;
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
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@Table(name = "PersonDetail_backup")
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PersonBackUp implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    @ManyToOne
    @JoinColumn(name = "entity_id")
    @NotNull
    private Person person;

    /**
     * LocalDate stores the date alone, with no time or zone.
     */
    @Column(name = "date_of_birth")
    private LocalDate dateOfBirth;

    @Column(name = "date_of_death")
    private LocalDate dateOfDeath;

    @Column(name = "gender")
    private String gender;

    @Column(name = "nric_cancelled_status")
    private String nricCancelledStatus;

    @Column(name = "name")
    private String name;

}
