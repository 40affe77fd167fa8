/*
 * JPA static metamodel for PersonBackUp, giving typed attribute handles for Criteria queries on
 * the backup table. The persistence provider fills the volatile fields when the persistence unit
 * starts, so they are null before then. The string constants carry the same attribute names for
 * string-keyed lookups.
 */
package com.quareno.common.models.prepared.archive;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.Person;

import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonBackUp.class)
public abstract class PersonBackUp_ {
    public static volatile SingularAttribute<PersonBackUp, String> nricCancelledStatus;
    public static volatile SingularAttribute<PersonBackUp, String> gender;
    public static volatile SingularAttribute<PersonBackUp, LocalDate> dateOfDeath;
    /**
     * This handle is typed to the Person entity, so a Criteria query can join from a backup row to
     * the live person.
     */
    public static volatile SingularAttribute<PersonBackUp, Person> person;
    public static volatile SingularAttribute<PersonBackUp, Batch> batch;
    public static volatile SingularAttribute<PersonBackUp, String> name;
    public static volatile SingularAttribute<PersonBackUp, LocalDate> dateOfBirth;
    public static volatile SingularAttribute<PersonBackUp, Long> id;

    /**
     * Each value must equal its field's name in PersonBackUp exactly, or a lookup by that string
     * fails at query time.
     */
    public static final String NRIC_CANCELLED_STATUS = "nricCancelledStatus";
    public static final String GENDER = "gender";
    public static final String DATE_OF_DEATH = "dateOfDeath";
    public static final String PERSON = "person";
    public static final String BATCH = "batch";
    public static final String NAME = "name";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String ID = "id";

}
