/*
 * Groups entities by their class, each class mapped to a list kept in insertion order. get returns
 * the first entry and getAll returns the whole list. put always appends, while update appends only
 * when that exact object, compared by reference, is not in the list yet.
 */
package com.quareno.common.factories.builders;

import com.quareno.common.models.EntityInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityBundle {

    private Map<Class<? extends EntityInterface>, List<? extends EntityInterface>> entityMap;

    public EntityBundle () {
        this.entityMap = new HashMap<>();
    }

    public <T extends EntityInterface> void put(Class<? extends EntityInterface> clazz, T value) {
        // The list for a class is created on its first use. The raw ArrayList lets values of any
        // entity type be added through cast.
        entityMap.putIfAbsent(clazz, new ArrayList());
        entityMap.get(clazz).add(cast(value));
    }

    /**
     * As put, but an entity already in the list for clazz keeps its place and is not added again.
     */
    public <T extends EntityInterface> void update(Class<T> clazz, T value) {
        entityMap.putIfAbsent(clazz, new ArrayList());
        // The check uses ==, not equals, so an equal but distinct object is still added.
        if (entityMap.get(clazz).stream().noneMatch(entity -> entity == value)) {
            entityMap.get(clazz).add(cast(value));
        }
    }

    /**
     * For a class that was never added, the HashMap lookup returns null and the call to get(0)
     * throws a NullPointerException.
     */
    public <T extends EntityInterface> T get(Class<T> clazz) {
        return (T) entityMap.get(clazz).get(0);
    }

    public <T extends EntityInterface> List<? extends EntityInterface> getAll(Class<T> clazz) {
        // Returns null for an unknown class. Otherwise it returns the live list, so changes to it
        // write through to the bundle.
        return entityMap.get(clazz);
    }

    public <T extends EntityInterface> boolean contains(Class<T> clazz) {
        return entityMap.containsKey(clazz);
    }

    public Map<Class<? extends EntityInterface>, List<? extends EntityInterface>> getMap() {
        // Exposes the internal map itself, not a copy.
        return this.entityMap;
    }

    public Set<Class<? extends EntityInterface>> getKeySet() { return this.entityMap.keySet();}


    /**
     * The unchecked cast lets a typed value go into a list whose element type is a wildcard.
     */
    private <T extends EntityInterface> T cast(EntityInterface value) {
        return (T) value;
    }

}
