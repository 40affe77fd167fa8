/*
 * Abstract subtype of AbstractAddressRaw for another family of address layouts; it adds no
 * members.
 */
package com.quareno.common.models.raw.mha;

@SuppressWarnings("java:S1610")
public abstract class AbstractNcaAddressRaw extends AbstractAddressRaw {

}
