/*
 * Persistent status record linking a Person and a Batch to one status type, with bitemporal data
 * stored as embedded columns in the same person_status row. Instances come from the builder, the
 * all-args constructor, or the no-argument constructor plus setters. None of these checks values,
 * so the @NotNull rules hold only when bean validation runs on persist or update. The database
 * assigns the id on insert.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.PersonStatusTypeEnum;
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

import org.hibernate.annotations.Check;

@Entity
@Check(constraints = "type IN ('MERDEKA_GENERATION_PACKAGE','NO_INTERACTION')")
@Table(name = "person_status")
public class PersonStatus implements EntityInterface {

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

    @Column(name = "type")
    @Enumerated(EnumType.STRING)
    @NotNull
    private PersonStatusTypeEnum type;

    /**
     * Jackson leaves this out of JSON output, but it is still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

	public static PersonStatusBuilder builder() {
		return new PersonStatusBuilder();
	}

	public Long getId() {
		return id;
	}

	public Batch getBatch() {
		return batch;
	}

	public Person getPerson() {
		return person;
	}

	public PersonStatusTypeEnum getType() {
		return type;
	}

	public BiTemporalData getBiTemporalData() {
		return biTemporalData;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setBatch(final Batch batch) {
		this.batch = batch;
	}

	public void setPerson(final Person person) {
		this.person = person;
	}

	public void setType(final PersonStatusTypeEnum type) {
		this.type = type;
	}

	public void setBiTemporalData(final BiTemporalData biTemporalData) {
		this.biTemporalData = biTemporalData;
	}

	public static class PersonStatusBuilder {
		private Long id;
		private Batch batch;
		private Person person;
		private PersonStatusTypeEnum type;
		private BiTemporalData biTemporalData;

		PersonStatusBuilder() {
		}

		public PersonStatusBuilder id(final Long id) {
			this.id = id;
			return this;
		}

		public PersonStatusBuilder batch(final Batch batch) {
			this.batch = batch;
			return this;
		}

		public PersonStatusBuilder person(final Person person) {
			this.person = person;
			return this;
		}

		public PersonStatusBuilder type(final PersonStatusTypeEnum type) {
			this.type = type;
			return this;
		}

		public PersonStatusBuilder biTemporalData(final BiTemporalData biTemporalData) {
			this.biTemporalData = biTemporalData;
			return this;
		}

		/**
		 * Passes every field straight to the all-args constructor, so any field never set stays
		 * null.
		 */
		public PersonStatus build() {
			return new PersonStatus(id, batch, person, type, biTemporalData);
		}

		@Override
	    public String toString() {
	        return "PersonStatus.PersonStatusBuilder(id=" + this.id + ", batch=" + this.batch + ", person=" +
	                this.person + ", type=" + this.type + ", biTemporalData=" + this.biTemporalData + ")";
	    }
	}

	public PersonStatus() {
	}

	public PersonStatus(final Long id, final Batch batch, final Person person, final PersonStatusTypeEnum type,
			final BiTemporalData biTemporalData) {
		this.id = id;
		this.batch = batch;
		this.person = person;
		this.type = type;
		this.biTemporalData = biTemporalData;
	}

}
