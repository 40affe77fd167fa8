package com.quareno.common.models.raw;

import java.io.Serializable;

/**
 * Generic raw model to be extended for different service use cases by the implementing project
 */
public abstract class Raw implements Serializable {    
}
