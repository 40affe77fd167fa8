/*
 * JPA entity storing one validated postal code per row, linked to its Batch. It has no other data
 * columns.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Table(name = "lorong_buangkok_validated")
public class LorongBuangkokValidated implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Many rows point to one Batch through batch_id, and validation rejects a row without one.
     */
    @ManyToOne
    @JoinColumn(name= "batch_id")
    private @NotNull Batch batch;

    @Column(name = "postal_code")
    @NotNull
    @Size(min = 6, max = 6)
    @ValidInteger
    private String postalCode;
}
