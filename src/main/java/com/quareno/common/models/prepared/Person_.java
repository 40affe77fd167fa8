/*
 * Static JPA metamodel for Person, listing its list-valued associations as ListAttribute and its
 * two single values, personId and restricted, as SingularAttribute. The provider sets the volatile
 * fields when the persistence unit starts; before then they are null and only the string constants
 * can build paths. Criteria queries join through the list attributes, for example
 * root.join(Person_.personStatuses) to reach the PersonStatus rows of a person.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.enums.RestrictedEnum;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Person.class)
public abstract class Person_ {

	/**
	 * There are two PersonRelationship lists, one for each direction, so a query for every
	 * relationship involving a person has to join both.
	 */
	public static volatile ListAttribute<Person, PersonRelationship> personRelationshipToSelf;
	public static volatile ListAttribute<Person, Income> income;
	public static volatile ListAttribute<Person, PersonDetail> personDetail;
	public static volatile ListAttribute<Person, PersonCompany> personCompany;
	public static volatile ListAttribute<Person, PersonRelationship> personRelationshipFromSelf;
	public static volatile ListAttribute<Person, TotalCpfContribution> totalCpfContribution;
	public static volatile ListAttribute<Person, Salary> salary;
	public static volatile ListAttribute<Person, GstvSignupStatus> gstvSignupStatus;
	public static volatile ListAttribute<Person, SelfEmployedIncome> selfEmployedIncome;
	public static volatile ListAttribute<Person, PersonName> personName;
	public static volatile ListAttribute<Person, PersonStatus> personStatuses;
	public static volatile ListAttribute<Person, OptOut> optOut;
	public static volatile ListAttribute<Person, PersonProperty> personProperty;
	public static volatile ListAttribute<Person, Nationality> nationality;
	public static volatile ListAttribute<Person, TotalHouseHoldIncome> totalHouseHoldIncome;
	public static volatile SingularAttribute<Person, RestrictedEnum> restricted;
	public static volatile ListAttribute<Person, MsfStatus> msfStatuses;
	/**
	 * personIds is a list of PersonId objects, distinct from the single Long personId below; the
	 * names differ by one letter, so check which one a query needs.
	 */
	public static volatile ListAttribute<Person, PersonId> personIds;
	public static volatile SingularAttribute<Person, Long> personId;
	public static volatile ListAttribute<Person, TotalNetTradeIncome> totalNetTradeIncome;
	public static volatile ListAttribute<Person, StopAllotment> stopAllotments;
		
	/**
	 * These give the same names as plain strings for uses such as fetch graphs or dynamic sort
	 * keys; each must equal the field name it stands for.
	 */
	public static final String PERSON_RELATIONSHIP_TO_SELF = "personRelationshipToSelf";
	public static final String INCOME = "income";
	public static final String PERSON_DETAIL = "personDetail";
	public static final String PERSON_COMPANY = "personCompany";
	public static final String PERSON_RELATIONSHIP_FROM_SELF = "personRelationshipFromSelf";
	public static final String TOTAL_CPF_CONTRIBUTION = "totalCpfContribution";
	public static final String SALARY = "salary";
	public static final String GSTV_SIGNUP_STATUS = "gstvSignupStatus";
	public static final String SELF_EMPLOYED_INCOME = "selfEmployedIncome";
	public static final String PERSON_NAME = "personName";
	public static final String PERSON_STATUSES = "personStatuses";
	public static final String OPT_OUT = "optOut";
	public static final String PERSON_PROPERTY = "personProperty";
	public static final String NATIONALITY = "nationality";
	public static final String TOTAL_HOUSE_HOLD_INCOME = "totalHouseHoldIncome";
	public static final String RESTRICTED = "restricted";
	public static final String MSF_STATUSES = "msfStatuses";
	public static final String PERSON_IDS = "personIds";
	public static final String PERSON_ID = "personId";
	public static final String TOTAL_NET_TRADE_INCOME = "totalNetTradeIncome";
	public static final String STOP_ALLOTMENTS = "stopAllotments";

}
