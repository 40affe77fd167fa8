/*
 * JPA entity for one validated nursing-home address in a batch: postal code, block, floor, unit
 * and home type. The nested Tuple wraps the five address fields with value-based equals and
 * hashCode. Two rows with the same address then compare equal and map to the same key in
 * hash-based collections, whatever their id or batch.
 */
package com.quareno.common.models.validated.cpfb;

import com.quareno.common.enums.HomeTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.ValidInteger;

import java.util.Objects;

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
@Table(name = "nursing_home_validated")
public class NursingHomeValidated implements EntityInterface {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @ManyToOne
    @JoinColumn(name= "batch_id")
    private @NotNull Batch batch;

    @Column(name = "postal_code")
    @NotNull
    @Size(min = 6, max = 6)
    @ValidInteger
    private String postalCode;

    /**
     * Block, floor and unit carry no annotations, so they use default column names and may be
     * null.
     */
    private String block;

    private String floor;

    private String unit;

    /**
     * Stored as the enum constant's name, so renaming a HomeTypeEnum constant breaks rows already
     * saved.
     */
    @Column(name = "home_type")
    @NotNull
    @Enumerated(EnumType.STRING)
    private HomeTypeEnum homeType;

    /**
     * Nullable Long column with no validation constraints.
     */
    @Column(name = "is_duplicate_validated")
    private Long isDuplicateValidated;

    /**
     * Value key made of the five address fields only. Because id, batch and isDuplicateValidated
     * are left out, rows from different batches with the same address give equal tuples.
     */
    public static class Tuple {
        final String postalCode;
        final String block;
        final String floor;
        final String unit;
        final HomeTypeEnum homeType;

        public Tuple(String postalCode, String block, String floor, String unit, HomeTypeEnum homeType) {
            this.postalCode = postalCode;
            this.block = block;
            this.floor = floor;
            this.unit = unit;
            this.homeType = homeType;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal tuples always share a
            // hash. If a field is added to or dropped from one method, it must be changed in the
            // other.
            return Objects.hash(postalCode, block, floor, unit, homeType);
        }

        @Override
        public boolean equals(Object object) {
            if (object == null) {
                return false;
            }

            if (this == object) {
                return true;
            }

            if (!(object instanceof Tuple)) {
                return false;
            }

            Tuple tuple = (Tuple) object;

            // Objects.equals treats two nulls as equal. For example, two tuples with the same
            // postal code and home type, each with null block, floor and unit, are equal.
            return Objects.equals(this.unit, tuple.unit) &&
                    Objects.equals(this.postalCode, tuple.postalCode) &&
                    Objects.equals(this.floor, tuple.floor) &&
                    Objects.equals(this.block, tuple.block) &&
                    Objects.equals(this.homeType, tuple.homeType);
        }
    }

}
