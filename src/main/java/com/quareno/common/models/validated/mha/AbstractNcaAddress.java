package com.quareno.common.models.validated.mha;

/**
 * An Abstract subclass for Address
 *
 */
public abstract class AbstractNcaAddress extends AbstractAddress {

}
