/*
 * Static entry points that create Person or Property builders. They either pass a repository so
 * that each entity is persisted, or pass null so that entities stay only in the bundle.
 */
package com.quareno.common.factories.builders;

import com.quareno.common.repos.DatasourceRepository;

public abstract class FactoryBuilder {


    public static PersonFactoryBuilder buildPerson(DatasourceRepository repo) {
        return new PersonFactoryBuilder(repo);
    }

    public static PersonFactoryBuilder buildPerson() {
        return new PersonFactoryBuilder(null);
    }

    public static PropertyFactoryBuilder buildProperty(DatasourceRepository repo) {
        return new PropertyFactoryBuilder(repo);
    }

    public static PropertyFactoryBuilder buildProperty() {
        return new PropertyFactoryBuilder(null);
    }
}
