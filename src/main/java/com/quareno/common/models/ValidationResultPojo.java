/*
 * Carries the outcome of validating one input: a flag for the data-type check, a flag for the
 * constraint check, the violations found, and optionally the entity built. It has no logic of its
 * own. Under the no-argument constructor every field starts null, including the Optional, so
 * readers must check for null before calling Optional methods.
 */
package com.quareno.common.models;

import java.util.Optional;
import java.util.Set;

import javax.validation.ConstraintViolation;

public class ValidationResultPojo {
    /**
     * The boxed Boolean allows a third, null state meaning not set, so unboxing an unset flag into
     * a boolean throws NullPointerException.
     */
    private Boolean isValidDataType;
    private Boolean isValidConstraint;
    private Set<ConstraintViolation> constraintViolations;
    private Optional<EntityInterface> entity;

    public Boolean getIsValidDataType() {
        return this.isValidDataType;
    }

    public Boolean getIsValidConstraint() {
        return this.isValidConstraint;
    }

    public Set<ConstraintViolation> getConstraintViolations() {
        return this.constraintViolations;
    }

    public Optional<EntityInterface> getEntity() {
        return this.entity;
    }

    public void setIsValidDataType(final Boolean isValidDataType) {
        this.isValidDataType = isValidDataType;
    }

    public void setIsValidConstraint(final Boolean isValidConstraint) {
        this.isValidConstraint = isValidConstraint;
    }

    public void setConstraintViolations(final Set<ConstraintViolation> constraintViolations) {
        this.constraintViolations = constraintViolations;
    }

    public void setEntity(final Optional<EntityInterface> entity) {
        this.entity = entity;
    }

    public ValidationResultPojo(final Boolean isValidDataType, final Boolean isValidConstraint, final Set<ConstraintViolation> constraintViolations, final Optional<EntityInterface> entity) {
        this.isValidDataType = isValidDataType;
        this.isValidConstraint = isValidConstraint;
        this.constraintViolations = constraintViolations;
        this.entity = entity;
    }

    public ValidationResultPojo() {
    }
}
