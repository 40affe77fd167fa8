/*
 * JPA metamodel for PersonRelationshipId, typing the from and to Person references and the
 * embedded BiTemporalData for criteria queries, with matching string name constants; the provider
 * fills the volatile fields at startup, so they read null before the persistence unit is ready.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.prepared.Person;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonRelationshipId.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class PersonRelationshipId_ {
    public static volatile SingularAttribute<PersonRelationshipId, Person> fromPerson;
    public static volatile SingularAttribute<PersonRelationshipId, BiTemporalData> biTemporalData;
    public static volatile SingularAttribute<PersonRelationshipId, Person> toPerson;
    public static final String FROM_PERSON = "fromPerson";
    public static final String BI_TEMPORAL_DATA = "biTemporalData";
    public static final String TO_PERSON = "toPerson";
}
