/*
 * Creates FormB records tied to a given Batch. Each record gets a freshly generated Person, a
 * fixed year and the fixed one-day bitemporal data from buildInvalid.
 */
package com.quareno.common.factories.prepared;

import com.github.javafaker.Faker;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.Person;

import java.util.ArrayList;
import java.util.List;

public class FormBFactory {

    private static Faker faker = new Faker();

    public static FormB build(Batch batch) {
        // A new Person is made for every form, so a list of forms shares the batch but never a
        // Person.
        Person person = PersonFactory.build();
        return FormB.builder().batch(batch)
            .person(person)
            .year((short) 2019)
            .biTemporalData(BiTemporalDataFactory.buildInvalid())
            .build();
    }

    /**
     * The same Batch object is attached to every form in the list.
     */
    public static List<FormB> build(Batch batch, int size) {
        List<FormB> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(build(batch));
        }
        return list;
    }
        
}
