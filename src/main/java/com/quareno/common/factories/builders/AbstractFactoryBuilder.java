/*
 * Builds a bundle of generated entities that starts with one Person and one Property, and persists
 * each one through a DatasourceRepository when a repository is given. The constructor seeds the
 * bundle. Key setters and subclass methods then add or change entities, and every change goes
 * through saveOrUpdate, save and update, so the repository and the EntityBundle receive the same
 * objects. buildAsMap runs the subclass log hook and returns the shared bundle. build and
 * buildProperty read the first Person or Property from that bundle. With a null repository,
 * entities live only in the bundle.
 */
package com.quareno.common.factories.builders;

import com.quareno.common.enums.EntityTypeEnum;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.repos.DatasourceRepository;

public abstract class AbstractFactoryBuilder {


    /**
     * Shared with subclasses, which add their own entity classes to it. The first entity of each
     * class is the one get returns.
     */
    protected EntityBundle entityMap;

    private DatasourceRepository repo;

    public AbstractFactoryBuilder(DatasourceRepository repo, EntityTypeEnum entityType) {
        this.repo = repo;
        this.entityMap = new EntityBundle();
        Person person = PersonFactory.build();
        // The bundle is still empty here, so saveOrUpdate takes the save path.
        saveOrUpdate(Person.class, person);
        // A missing id is filled from a second generated Person. The id is set on the object
        // already held in the bundle, so later reads see it.
        if (person.getPersonId() == null) {
            person.setPersonId(PersonFactory.build().getPersonId());
        }

        Property property = PropertyFactory.build();
        saveOrUpdate(Property.class, property);
        if (property.getPropertyId() == null) {
            property.setPropertyId(PropertyFactory.build().getPropertyId());
        }
    }

    /**
     * The Person is already in its list by reference, so update persists it but does not add it to
     * the bundle a second time.
     */
    public AbstractFactoryBuilder buildEntityKey(long entityKey) {
        Person person = getPerson();
        person.setPersonId(entityKey);
        update(Person.class, person);

        return this;
    }

    public AbstractFactoryBuilder buildPropertyEntityKey(long entityKey) {
        Property property = getProperty();
        property.setPropertyId(entityKey);
        update(Property.class, property);

        return this;
    }

    public EntityBundle buildAsMap() {
        log();

        return entityMap;
    }

    /**
     * Goes through buildAsMap, so subclass defaults and the log hook run before the first Person
     * is read.
     */
    public Person build() {
        return buildAsMap().get(Person.class);
    }

    public Property buildProperty() {
        return buildAsMap().get(Property.class);
    }

    protected abstract void log();

    protected Person getPerson() {
        return entityMap.get(Person.class);
    }

    protected Property getProperty() {
        return entityMap.get(Property.class);
    }

    /**
     * The choice is made by class, not by object. The first PropertyDetail is saved; a second one
     * goes through update, and because it is a different object the bundle still appends it.
     */
    protected <T extends EntityInterface> void saveOrUpdate(Class<T> clazz, T item) {
        if (entityMap.contains(clazz)) {
            update(clazz, item);
        } else {
            save(clazz, item);
        }
    }

    protected <T extends EntityInterface> void save(Class<T> clazz, T item) {
        // NOTE: if repo is null, don't persist
        if (repo != null) {
            repo.save(item);
        }
        // put always appends, even when the same object is already in the list.
        entityMap.put(clazz, item);
    }

    protected <T extends EntityInterface> void update(Class<T> clazz, T item) {
        if (repo != null) {
            repo.update(item);
        }
        entityMap.update(clazz, item);
    }

}
