/*
 * JPA metamodel for PersonPropertyId: its Person and Property references and the embedded
 * BiTemporalData are typed attributes for criteria queries, and each name is also a string
 * constant. The provider assigns the volatile fields when the persistence unit starts.
 */
package com.quareno.common.models.prepared.embeddables;

import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.Property;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PersonPropertyId.class)
@SuppressWarnings("squid:S1444") /* non-final for JPA */
public abstract class PersonPropertyId_ {
    public static volatile SingularAttribute<PersonPropertyId, BiTemporalData> biTemporalData;
    public static volatile SingularAttribute<PersonPropertyId, Property> propertyEntity;
    public static volatile SingularAttribute<PersonPropertyId, Person> personEntity;
    public static final String BI_TEMPORAL_DATA = "biTemporalData";
    public static final String PROPERTY_ENTITY = "propertyEntity";
    public static final String PERSON_ENTITY = "personEntity";
}
