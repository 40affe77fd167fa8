package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.embeddables.DbTemporalData;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Root of a property's data, the counterpart of Person. Children point here through their
 * property_entity_key column, so every list below is the inverse side: adding to a list without
 * setting the child's back-reference stores no link. No equals/hashCode/toString is generated,
 * so the lists are never walked by them and instances compare by identity.
 */
@Entity
@Table(name = "property")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Property implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "property_id")
    private Long propertyId;

    /**
     * When the property was entered. A builder that does not set it stamps the time of build().
     */
    @Embedded
    @Builder.Default
    private DbTemporalData dbTemporalData = new DbTemporalData();

    /**
     * Links to persons; the back-reference sits inside PersonProperty's embedded key.
     * CascadeType.ALL makes persisting, merging or removing a property do the same to these
     * children, as on Person.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "identifier.propertyEntity", cascade = {CascadeType.ALL})
    private List<PersonProperty> personProperty;

    @JsonIgnore
    @OneToMany(mappedBy = "property", cascade = {CascadeType.ALL})
    private List<PropertyDetail> propertyDetail;

    @JsonIgnore
    @OneToMany(mappedBy = "property", cascade = {CascadeType.ALL})
    private List<AnnualValue> annualValue;

}
