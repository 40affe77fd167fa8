/*
 * Adds to raw factories a variant that builds from a given total record count.
 */
package com.quareno.common.factories.raw;

public abstract class AbstractFooterRawFactory<T> extends AbstractRawFactory<T> {

  abstract public T generate();
  abstract public T generateWithTotalRecordCount(Integer count);

}
