package com.quareno.common.models;

import java.io.Serializable;

/**
 * An Entity
 */
public interface EntityInterface extends Serializable {
}
