/*
 * JPA entity holding one validated account row per batch: a nine-character natural ID checked by
 * @ValidID, and a flag saying whether the account is mappable.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidID;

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
import lombok.ToString;

@Entity
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Table(name = "classified_account_validated")
public class ClassifiedAccountValidated implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    private @NotNull Batch batch;

    @Column(name = "natural_id", length = 9)
    @Size(min = 9, max = 9)
    @ValidID
    private String naturalId;

    @Column(name = "is_mappable")
    private @NotNull Boolean isMappable;
}
