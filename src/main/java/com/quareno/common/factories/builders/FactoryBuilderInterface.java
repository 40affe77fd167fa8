/*
 * Callback that gets a prefilled builder and returns the builder to build from.
 */
package com.quareno.common.factories.builders;

public interface FactoryBuilderInterface<T> {

    T builder(T builder);

}
