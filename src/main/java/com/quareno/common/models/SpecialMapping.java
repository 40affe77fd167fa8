/*
 * Maps one row of the special_mapping table as a JPA entity: a required enum type stored by its
 * name, a required string value, an optional description and embedded bi-temporal data. Instances
 * come either from the persistence provider, through the no-argument constructor and field access,
 * or from the nested builder. The builder collects values and passes them to the all-argument
 * constructor.
 */
package com.quareno.common.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.SpecialMappingEnum;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "special_mapping")
public class SpecialMapping implements EntityInterface {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private long id;

    /**
     * Stored as the enum constant's name text, so renaming a constant breaks reading existing
     * rows, while reordering constants does not.
     */
    @NotNull
    @Column(name = "type")
    @Enumerated(EnumType.STRING)
    private SpecialMappingEnum type;

    @NotNull
    @Column(name = "value")
    private String value;

    @Nullable
    @Column(name = "description")
    private String description;

    /**
     * The embedded bi-temporal columns map into this same table; JsonIgnore keeps them out of
     * Jackson's JSON output and input.
     */
    @JsonIgnore
    @Embedded
    private BiTemporalData biTemporalData;


    public long getId() {
        return this.id;
    }

    public SpecialMappingEnum getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    public BiTemporalData getBiTemporalData() {
        return this.biTemporalData;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setType(final SpecialMappingEnum type) {
        this.type = type;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public void setDescription(@Nullable final String description) {
        this.description = description;
    }

    public void setBiTemporalData(final BiTemporalData biTemporalData) {
        this.biTemporalData = biTemporalData;
    }

    /**
     * JPA requires a no-argument constructor so it can instantiate the entity reflectively before
     * filling its fields.
     */
    public SpecialMapping() {
    }

    public SpecialMapping(final long id, final SpecialMappingEnum type, final String value, @Nullable final String description, final BiTemporalData biTemporalData) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.description = description;
        this.biTemporalData = biTemporalData;
    }

    public static SpecialMappingBuilder builder() {
        return new SpecialMappingBuilder();
    }

    public static class SpecialMappingBuilder {
        /**
         * Unset builder fields keep Java defaults, so calling build() without id() yields id 0,
         * and omitting type() or value() yields nulls that only Bean Validation would reject.
         */
        private long id;
        private SpecialMappingEnum type;
        private String value;
        private String description;
        private BiTemporalData biTemporalData;

        SpecialMappingBuilder() {
        }

        public SpecialMappingBuilder id(final long id) {
            this.id = id;
            return this;
        }

        public SpecialMappingBuilder type(final SpecialMappingEnum type) {
            this.type = type;
            return this;
        }

        public SpecialMappingBuilder value(final String value) {
            this.value = value;
            return this;
        }

        public SpecialMappingBuilder description(@Nullable final String description) {
            this.description = description;
            return this;
        }

        public SpecialMappingBuilder biTemporalData(final BiTemporalData biTemporalData) {
            this.biTemporalData = biTemporalData;
            return this;
        }

        /**
         * Passes the values positionally to the all-argument constructor, and each call creates a
         * new entity, so one builder can produce several instances.
         */
        public SpecialMapping build() {
            return new SpecialMapping(this.id, this.type, this.value, this.description, this.biTemporalData);
        }

        @Override
        public String toString() {
            return "SpecialMapping.SpecialMappingBuilder(id=" + this.id + ", type=" + this.type + ", value=" + this.value + ", description=" + this.description + ", biTemporalData=" + this.biTemporalData + ")";
        }
    }
}
