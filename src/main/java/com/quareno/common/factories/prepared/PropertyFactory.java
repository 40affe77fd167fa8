/*
 * Creates bare Property objects for tests, either empty, as a list of a given size, or with only
 * the property id set from the given key.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.models.prepared.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory Class for Property Table
 *
 */
public class PropertyFactory {

    public static Property build() {

        return Property.builder()
                .build();
    }

    /**
     * A size of zero or less yields an empty list.
     */
    public static List<Property> build(int size) {
        List<Property> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build());
        }
        return list;
    }

    public static Property build(long entityKey) {
        return Property.builder()
                .propertyId(entityKey)
                .build();
    }
}
