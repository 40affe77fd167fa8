/*
 * Maps one row of table pwd_validated: an NRIC string with a validFrom and validTill date, linked
 * through batch_id to the Batch that owns it. The field constraints are checked by Bean Validation
 * rather than by the column mapping, and Lombok supplies getters, setters and a builder over the
 * full constructor.
 */
package com.quareno.common.models.validated.msf;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidNric;
import com.quareno.common.validator.ValidYearEqualAfter1800;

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

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "pwd_validated")
@Getter
@Setter
public class PwdValidated implements EntityInterface{

    /**
     * The database assigns id on insert, so new rows are built with it left null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    @Column(name = "nric")
    @ValidNric
    private String nric;

    @Column(name = "valid_from")
    @ValidYearEqualAfter1800
    private LocalDate validFrom;

    @Column(name = "valid_till")
    @ValidYearEqualAfter1800
    private LocalDate validTill;

    /**
     * Any builder property left unset reaches this constructor as null.
     */
    @Builder
    public PwdValidated(Long id, Batch batch, String nric, LocalDate validFrom, LocalDate validTill) {
        this.id = id;
        this.batch = batch;
        this.nric = nric;
        this.validFrom = validFrom;
        this.validTill = validTill;
    }

    /**
     * JPA needs this no-argument constructor to create instances when loading rows.
     */
    public PwdValidated(){}
    
}
