package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.enums.SpecialMappingEnum;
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Tags a property with a special mapping, e.g. mainType NURSING_HOMES with the home type as
 * subType. Both enums are stored by constant name, so SpecialPropertyJpaRepo can compare subType
 * with NursingHomeValidated.homeType, which is stored the same way. Property has no list of
 * these, so the link is one-directional.
 */
@Entity
@Table(name = "special_property")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SpecialProperty implements EntityInterface {

    /**
     * Null until the insert, when the database assigns it (IDENTITY).
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "batch_id")
    @NotNull
    private Batch batch;

    @ManyToOne
    @JoinColumn(name = "property_entity_key")
    @NotNull
    private Property property;

    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "main_type")
    private SpecialMappingEnum mainType;

    @Enumerated(EnumType.STRING)
    @Column(name = "sub_type")
    private HomeTypeEnum subType;

    /**
     * Excluded from JSON output, but still persisted as embedded columns.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;

}
