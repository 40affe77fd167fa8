/*
 * Base type for address segments that can render themselves back into fixed-width text.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.raw.Raw;

@SuppressWarnings("java:S1610")
public abstract class AbstractAddressRaw extends Raw {

    public abstract String toRawString();

}
