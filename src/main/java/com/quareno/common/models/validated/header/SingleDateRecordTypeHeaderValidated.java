/*
 * JPA entity mapped to single_date_record_type_header_validated, storing a header with an
 * extraction date and a numeric record type under its batch. Lombok generates accessors,
 * constructors and a builder for building rows before they are persisted.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;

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

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Entity
@Table(name = "single_date_record_type_header_validated")
@Setter
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SingleDateRecordTypeHeaderValidated implements EntityInterface {

    /**
     * Assigned by the database identity column on insert, so it remains null before the row is
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * Validation requires a batch before persisting, and the foreign key is stored in batch_id.
     */
    @ManyToOne
    @NotNull
    @JoinColumn(name = "batch_id")
    Batch batch;

    /**
     * Because this is a primitive int, a header built without setting recordType stores 0, and
     * null cannot be represented.
     */
    @Column(name = "record_type")
    int recordType;

    @Column(name = "extraction_date")
    LocalDate extractionDate;
}
