/*
 * Contract for generating one record or a list of a given size.
 */
package com.quareno.common.factories.raw;

import java.util.List;

public interface IRawFactory<T> {
    T generate();
    List<T> generate(int count);
}
