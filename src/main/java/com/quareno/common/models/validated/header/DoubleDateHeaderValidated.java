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

/**
 * Validated header of the files whose header line carries an extraction date and a cut-off date.
 */
@Entity
@Table(name = "double_date_header_validated")
@Setter
@Getter
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DoubleDateHeaderValidated implements EntityInterface {

    /**
     * The database assigns the id on insert, so it is null before persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    @ManyToOne
    @NotNull
    @JoinColumn(name = "batch_id")
    Batch batch;

    @Column(name = "extraction_date")
    LocalDate extractionDate;

    /**
     * DoubleDateHeaderValidatedJpaRepo orders the headers of several batches by this date.
     */
    @Column(name = "cut_off_date")
    LocalDate cutOffDate;
}
