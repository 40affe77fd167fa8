package com.quareno.common.factories.prepared;

import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.models.prepared.Person;

/**
 * Factory Class for Person Table
 *
 */
public class PersonFactory {

    private PersonFactory() {
    }

    /**
     * A new, unsaved person: restricted NORMAL, no id (the database assigns it on insert) and no
     * child lists.
     */
    public static Person build() {
        return Person.builder()
                .restricted(RestrictedEnum.NORMAL)
                .build();
    }

    /**
     * Same as build(), with personId set to entityKey, for referring to a person stored under that
     * key.
     */
    public static Person build(long entityKey) {
        return Person.builder()
                .personId(entityKey)
                .restricted(RestrictedEnum.NORMAL)
                .build();
    }
}
