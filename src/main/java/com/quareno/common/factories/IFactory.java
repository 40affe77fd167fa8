/*
 * Contract for generating Serializable objects, singly or in lists, with or without an id.
 */
package com.quareno.common.factories;

import java.io.Serializable;
import java.util.List;

public interface IFactory<T extends Serializable> {

    T generateWithoutId();

    T generateWithId();

    List<T> generateListWithoutId(int count);

    List<T> generateListWithId(int count);
}
