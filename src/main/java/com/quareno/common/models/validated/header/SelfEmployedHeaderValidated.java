/*
 * JPA entity mapped to self_employed_header_validated, holding one header row per record with a
 * generated id, the owning batch, a record type and a transaction date. Lombok generates the
 * accessors, both constructors and a builder, which callers use to create the row before
 * persisting it.
 */
package com.quareno.common.models.validated.header;

import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;

import java.time.LocalDate;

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

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Entity
@Table(name = "self_employed_header_validated")
@Setter
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SelfEmployedHeaderValidated implements EntityInterface {

    /**
     * With IDENTITY generation, id stays null until the insert runs, and the database column then
     * assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * Bean Validation rejects a header with no batch before it is written, and batch_id stores the
     * foreign key to the batch row.
     */
    @ManyToOne
    @NotNull
    @JoinColumn(name = "batch_id")
    Batch batch;

    /**
     * Stored as the enum constant's name, so renaming a RecordTypeEnums constant stops existing
     * rows from being read back.
     */
    @Column(name = "record_type")
    @Enumerated(EnumType.STRING)
    RecordTypeEnums recordType;

    @Column(name = "trans_date")
    LocalDate transDate;
}
