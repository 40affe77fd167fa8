package com.quareno.common.models.validated.mha;

import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.raw.Raw;

/**
 * An Abstract Class for Address
 *
 */
public abstract class AbstractAddress implements EntityInterface {

    /**
     * Transform raw to validated record
     * @param rawObj raw object
     * @return validated address
     */
    public abstract AbstractAddress rawToValidatedObject(Raw rawObj);
}
