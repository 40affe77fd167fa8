/*
 * Static JPA metamodel for PrisonerCohort, whose attribute types match the entity fields, such as
 * Short for year and String for monthsWorked, so criteria comparisons need values of those types.
 * The provider fills the volatile fields at startup and they are null until then. Each name
 * constant equals a field name and has to change with it.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.embeddables.BiTemporalData;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrisonerCohort.class)
public abstract class PrisonerCohort_ {

	public static volatile SingularAttribute<PrisonerCohort, Boolean> custodyTag;
	public static volatile SingularAttribute<PrisonerCohort, BiTemporalData> biTemporalData;
	public static volatile SingularAttribute<PrisonerCohort, Short> year;
	public static volatile SingularAttribute<PrisonerCohort, Person> person;
	public static volatile SingularAttribute<PrisonerCohort, Batch> batch;
	public static volatile SingularAttribute<PrisonerCohort, String> monthsWorked;
	public static volatile SingularAttribute<PrisonerCohort, Long> id;

	public static final String CUSTODY_TAG = "custodyTag";
	public static final String BI_TEMPORAL_DATA = "biTemporalData";
	public static final String YEAR = "year";
	public static final String PERSON = "person";
	public static final String BATCH = "batch";
	public static final String MONTHS_WORKED = "monthsWorked";
	public static final String ID = "id";

}
