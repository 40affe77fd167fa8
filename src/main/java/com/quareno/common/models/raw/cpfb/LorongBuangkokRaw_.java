/*
 * JPA static metamodel for LorongBuangkokRaw: the persistence provider fills the volatile
 * attributes, and the string constants give the same three field names for criteria queries.
 */
package com.quareno.common.models.raw.cpfb;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(LorongBuangkokRaw.class)
public abstract class LorongBuangkokRaw_ {

    public static volatile SingularAttribute<LorongBuangkokRaw, String> postalCode;
    public static volatile SingularAttribute<LorongBuangkokRaw, String> filler;
    public static volatile SingularAttribute<LorongBuangkokRaw, Long> id;

    public static final String POSTAL_CODE = "postalCode";
    public static final String FILLER = "filler";
    public static final String ID = "id";

}
