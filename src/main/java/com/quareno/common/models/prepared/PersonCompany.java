/*
 * Records a typed link between a person and a company in the person_company table, keyed by a
 * composite embedded id whose person part is what Person.personCompany maps back to, with
 * bi-temporal columns embedded from BiTemporalData.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.PersonCompanyType;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;
import com.quareno.common.models.prepared.embeddables.PersonCompanyId;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "person_company")
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PersonCompany implements EntityInterface {

    /**
     * Lombok equality and hashing cover this key together with type and biTemporalData, so two
     * instances with the same key but different validity data are unequal.
     */
    @EmbeddedId
    private PersonCompanyId identifier;

    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "type")
    private PersonCompanyType type;

    @Embedded
    private BiTemporalData biTemporalData;
}
