/*
 * Creates prepared person-related records for one person and saves each one through the inherited
 * saveOrUpdate as soon as its build method is called. Every build method follows the same path:
 * take a factory builder, let an optional callback change it, build the record, attach the person
 * from getPerson(), set its bitemporal data, then save it. The methods return this, so calls can
 * be chained before buildAsMap. buildAsMap checks entityMap for person id, detail and name records
 * and builds defaults for any that are absent before handing over to the superclass. Records for
 * other persons, properties and spouses are linked through identifier factories rather than
 * setPerson.
 */
package com.quareno.common.factories.builders;

import com.quareno.common.enums.EntityTypeEnum;
import com.quareno.common.enums.StopAllotmentType;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.GstvSignupStatusFactory;
import com.quareno.common.factories.prepared.IncomeFactory;
import com.quareno.common.factories.prepared.MedisaveContributionFactory;
import com.quareno.common.factories.prepared.MsfStatusFactory;
import com.quareno.common.factories.prepared.NationalityFactory;
import com.quareno.common.factories.prepared.OptOutFactory;
import com.quareno.common.factories.prepared.PersonDetailFactory;
import com.quareno.common.factories.prepared.PersonIdFactory;
import com.quareno.common.factories.prepared.PersonNameFactory;
import com.quareno.common.factories.prepared.PersonPropertyFactory;
import com.quareno.common.factories.prepared.PersonRelationshipFactory;
import com.quareno.common.factories.prepared.PersonStatusFactory;
import com.quareno.common.factories.prepared.PrisonerCohortFactory;
import com.quareno.common.factories.prepared.PropertyFactory;
import com.quareno.common.factories.prepared.SalaryFactory;
import com.quareno.common.factories.prepared.SelfEmployedIncomeFactory;
import com.quareno.common.factories.prepared.SelfEmployedInfoFactory;
import com.quareno.common.factories.prepared.StopAllotmentFactory;
import com.quareno.common.factories.prepared.TotalCpfContributionFactory;
import com.quareno.common.factories.prepared.TotalHouseHoldIncomeFactory;
import com.quareno.common.factories.prepared.TotalNetTradeIncomeFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.factories.prepared.embeddables.PersonRelationshipIdFactory;
import com.quareno.common.models.prepared.GstvSignupStatus;
import com.quareno.common.models.prepared.Income;
import com.quareno.common.models.prepared.MedisaveContribution;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.prepared.Nationality;
import com.quareno.common.models.prepared.OptOut;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonName;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.PersonRelationship;
import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.models.prepared.PrisonerCohort;
import com.quareno.common.models.prepared.Property;
import com.quareno.common.models.prepared.Salary;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.models.prepared.SelfEmployedInfo;
import com.quareno.common.models.prepared.StopAllotment;
import com.quareno.common.models.prepared.TotalCpfContribution;
import com.quareno.common.models.prepared.TotalHouseHoldIncome;
import com.quareno.common.models.prepared.TotalNetTradeIncome;
import com.quareno.common.repos.DatasourceRepository;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.YearMonth;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chainable builder for person data that is bound to the PERSON entity type; the repository and
 * getPerson() belong to the superclass and are shared by every build method here.
 */
public class PersonFactoryBuilder extends AbstractFactoryBuilder {
    /**
     * Used only by log() to write a debug line with the person's id and name.
     */
    private static final Logger log = LoggerFactory.getLogger(PersonFactoryBuilder.class);

    /**
     * Passes the repository through and fixes the entity type to PERSON, so all records built here
     * belong to a person.
     */
    public PersonFactoryBuilder(DatasourceRepository repo) {
        super(repo, EntityTypeEnum.PERSON);
    }

    /**
     * Has no validity-period overload; the person id always receives the default bitemporal data
     * from BiTemporalDataFactory.build().
     */
    public PersonFactoryBuilder buildPersonId(FactoryBuilderInterface<PersonId.PersonIdBuilder> factoryBuilderInterface) {
        final PersonId.PersonIdBuilder builder = PersonIdFactory.builder();
        // A null callback keeps the factory's default values; otherwise the callback gets the
        // fresh factory builder, may change any field, and must return a builder that is then
        // built.
        final PersonId personId = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        // Set after build, so any person the callback assigned is overwritten and the record
        // always belongs to this builder's person.
        personId.setPerson(getPerson());
        // Also set after build, so any bitemporal data from the callback is replaced.
        personId.setBiTemporalData(BiTemporalDataFactory.build());
        saveOrUpdate(PersonId.class, personId);
        return this;
    }

    /**
     * Narrows the return type so chained calls keep PersonFactoryBuilder methods; the cast
     * succeeds only because the superclass call returns this same object.
     */
    public PersonFactoryBuilder buildEntityKey(long entityKey) {
        return (PersonFactoryBuilder) super.buildEntityKey(entityKey);
    }

    /**
     * Passing null for both timestamps selects the default bitemporal data in the three-argument
     * overload.
     */
    public PersonFactoryBuilder buildPersonDetail(FactoryBuilderInterface<PersonDetail.PersonDetailBuilder> factoryBuilderInterface) {
        return buildPersonDetail(factoryBuilderInterface, null, null);
    }

    /**
     * validFrom alone picks the branch: when it is null, validTill is ignored and default
     * bitemporal data is used; when it is set, both values go to BiTemporalDataFactory.build, even
     * if validTill is null.
     */
    public PersonFactoryBuilder buildPersonDetail(FactoryBuilderInterface<PersonDetail.PersonDetailBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final PersonDetail.PersonDetailBuilder builder = PersonDetailFactory.builder();
        final PersonDetail personDetail = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        personDetail.setPerson(getPerson());
        // Example: (null, t2) gives default data and drops t2, while (t1, null) gives build(t1,
        // null).
        personDetail.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(PersonDetail.class, personDetail);
        return this;
    }

    /**
     * Delegates with no validity period, so the name gets default bitemporal data.
     */
    public PersonFactoryBuilder buildPersonName(FactoryBuilderInterface<PersonName.PersonNameBuilder> factoryBuilderInterface) {
        return buildPersonName(factoryBuilderInterface, null, null);
    }

    /**
     * Same build, attach and save sequence as buildPersonDetail, using PersonNameFactory defaults.
     */
    public PersonFactoryBuilder buildPersonName(FactoryBuilderInterface<PersonName.PersonNameBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final PersonName.PersonNameBuilder builder = PersonNameFactory.builder();
        final PersonName personName = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        personName.setPerson(getPerson());
        personName.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(PersonName.class, personName);
        return this;
    }

    /**
     * Delegates with null timestamps, which selects the default bitemporal data.
     */
    public PersonFactoryBuilder buildNationality(FactoryBuilderInterface<Nationality.NationalityBuilder> factoryBuilderInterface) {
        return buildNationality(factoryBuilderInterface, null, null);
    }

    /**
     * Same sequence as the other validity-aware builders, using NationalityFactory defaults; the
     * record is always saved.
     */
    public PersonFactoryBuilder buildNationality(FactoryBuilderInterface<Nationality.NationalityBuilder> factoryBuilderInterface, Timestamp validFrom,
                                                 Timestamp validTill) {
        final Nationality.NationalityBuilder builder = NationalityFactory.builder();
        final Nationality nationality = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        nationality.setPerson(getPerson());
        nationality.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(Nationality.class, nationality);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildIncome(FactoryBuilderInterface<Income.IncomeBuilder> factoryBuilderInterface) {
        return buildIncome(factoryBuilderInterface, null, null);
    }

    /**
     * Income record for this person; validFrom decides between default and explicit bitemporal
     * data, as in buildPersonDetail.
     */
    public PersonFactoryBuilder buildIncome(FactoryBuilderInterface<Income.IncomeBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final Income.IncomeBuilder builder = IncomeFactory.builder();
        final Income income = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        income.setPerson(getPerson());
        income.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(Income.class, income);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildMsfStatus(FactoryBuilderInterface<MsfStatus.MsfStatusBuilder> factoryBuilderInterface) {
        return buildMsfStatus(factoryBuilderInterface, null, null);
    }

    /**
     * Unlike most builders here, the record is saved only when it has a type.
     */
    public PersonFactoryBuilder buildMsfStatus(FactoryBuilderInterface<MsfStatus.MsfStatusBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final MsfStatus.MsfStatusBuilder builder = MsfStatusFactory.builder();
        final MsfStatus msfStatus = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        msfStatus.setPerson(getPerson());
        msfStatus.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        // If the callback sets the type to null, or the factory default is null, nothing is saved,
        // but the method still returns this without any error.
        if(msfStatus.getType() != null) {
            saveOrUpdate(MsfStatus.class, msfStatus);
        }
        return this;
    }

    /**
     * Like buildPersonId, there is no validity overload, so the record always has default
     * bitemporal data and is always saved.
     */
    public PersonFactoryBuilder buildMedisaveContribution(FactoryBuilderInterface<MedisaveContribution.MedisaveContributionBuilder> factoryBuilderInterface) {
        final MedisaveContribution.MedisaveContributionBuilder builder = MedisaveContributionFactory.builder();
        final MedisaveContribution medisaveContribution = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        medisaveContribution.setPerson(getPerson());
        medisaveContribution.setBiTemporalData(BiTemporalDataFactory.build());
        saveOrUpdate(MedisaveContribution.class, medisaveContribution);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildPersonStatus(FactoryBuilderInterface<PersonStatus.PersonStatusBuilder> factoryBuilderInterface) {
        return buildPersonStatus(factoryBuilderInterface, null, null);
    }

    /**
     * Type-guarded like buildMsfStatus: a record whose type is null is built but not saved.
     */
    public PersonFactoryBuilder buildPersonStatus(FactoryBuilderInterface<PersonStatus.PersonStatusBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final PersonStatus.PersonStatusBuilder builder = PersonStatusFactory.builder();
        final PersonStatus personStatus = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        personStatus.setPerson(getPerson());
        personStatus.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        // A null type skips the save silently; the chain continues.
        if(personStatus.getType() != null) {
            saveOrUpdate(PersonStatus.class, personStatus);
        }
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildStopAllotment(FactoryBuilderInterface<StopAllotment.StopAllotmentBuilder> factoryBuilderInterface) {
        return buildStopAllotment(factoryBuilderInterface, null, null);
    }

    /**
     * Saved only when the type passes the filter below; other records are dropped without notice.
     */
    public PersonFactoryBuilder buildStopAllotment(FactoryBuilderInterface<StopAllotment.StopAllotmentBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final StopAllotment.StopAllotmentBuilder builder = StopAllotmentFactory.builder();
        final StopAllotment stopAllotment = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        stopAllotment.setPerson(getPerson());
        stopAllotment.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        // Only persisted for types other than the excluded ones below
        if(stopAllotment.getType() != null &&
           !stopAllotment.getType().equals(StopAllotmentType.DUAL_CITIZENS_CONVERTED_TO_CITIZENS) &&
           !stopAllotment.getType().equals(StopAllotmentType.NO_INTERACTION_LIST) &&
           !stopAllotment.getType().equals(StopAllotmentType.NEW_CITIZEN)) {
            // Example: type NEW_CITIZEN or a null type skips this call; any other non-null type is
            // saved.
            saveOrUpdate(StopAllotment.class, stopAllotment);
        }
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildOptOut(FactoryBuilderInterface<OptOut.OptOutBuilder> factoryBuilderInterface) {
        return buildOptOut(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; validity is chosen from validFrom as in buildPersonDetail.
     */
    public PersonFactoryBuilder buildOptOut(FactoryBuilderInterface<OptOut.OptOutBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final OptOut.OptOutBuilder builder = OptOutFactory.builder();
        final OptOut optOut = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        optOut.setPerson(getPerson());
        optOut.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(OptOut.class, optOut);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildTotalCpfContribution(FactoryBuilderInterface<TotalCpfContribution.TotalCpfContributionBuilder> factoryBuilderInterface) {
        return buildTotalCpfContribution(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; defaults come from TotalCpfContributionFactory unless the callback changes
     * them.
     */
    public PersonFactoryBuilder buildTotalCpfContribution(FactoryBuilderInterface<TotalCpfContribution.TotalCpfContributionBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final TotalCpfContribution.TotalCpfContributionBuilder builder = TotalCpfContributionFactory.builder();
        final TotalCpfContribution totalCpfContribution = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        totalCpfContribution.setPerson(getPerson());
        totalCpfContribution.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(TotalCpfContribution.class, totalCpfContribution);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildGstvSignupStatus(FactoryBuilderInterface<GstvSignupStatus.GstvSignupStatusBuilder> factoryBuilderInterface) {
        return buildGstvSignupStatus(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved, with the person and bitemporal data set after the callback has run.
     */
    public PersonFactoryBuilder buildGstvSignupStatus(FactoryBuilderInterface<GstvSignupStatus.GstvSignupStatusBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final GstvSignupStatus.GstvSignupStatusBuilder builder = GstvSignupStatusFactory.builder();
        final GstvSignupStatus gstvSignupStatus = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        gstvSignupStatus.setPerson(getPerson());
        gstvSignupStatus.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(GstvSignupStatus.class, gstvSignupStatus);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildTotalHouseHoldIncome(FactoryBuilderInterface<TotalHouseHoldIncome.TotalHouseHoldIncomeBuilder> factoryBuilderInterface) {
        return buildTotalHouseHoldIncome(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; validFrom null gives default bitemporal data.
     */
    public PersonFactoryBuilder buildTotalHouseHoldIncome(FactoryBuilderInterface<TotalHouseHoldIncome.TotalHouseHoldIncomeBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final TotalHouseHoldIncome.TotalHouseHoldIncomeBuilder builder = TotalHouseHoldIncomeFactory.builder();
        final TotalHouseHoldIncome totalHouseHoldIncome = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        totalHouseHoldIncome.setPerson(getPerson());
        totalHouseHoldIncome.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(TotalHouseHoldIncome.class, totalHouseHoldIncome);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildTotalNetTradeIncome(FactoryBuilderInterface<TotalNetTradeIncome.TotalNetTradeIncomeBuilder> factoryBuilderInterface) {
        return buildTotalNetTradeIncome(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; the same attach and validity steps as the other unguarded builders.
     */
    public PersonFactoryBuilder buildTotalNetTradeIncome(FactoryBuilderInterface<TotalNetTradeIncome.TotalNetTradeIncomeBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final TotalNetTradeIncome.TotalNetTradeIncomeBuilder builder = TotalNetTradeIncomeFactory.builder();
        final TotalNetTradeIncome totalNetTradeIncome = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        totalNetTradeIncome.setPerson(getPerson());
        totalNetTradeIncome.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(TotalNetTradeIncome.class, totalNetTradeIncome);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildSelfEmployedInfo(FactoryBuilderInterface<SelfEmployedInfo.SelfEmployedInfoBuilder> factoryBuilderInterface) {
        return buildSelfEmployedInfo(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; defaults come from SelfEmployedInfoFactory.
     */
    public PersonFactoryBuilder buildSelfEmployedInfo(FactoryBuilderInterface<SelfEmployedInfo.SelfEmployedInfoBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final SelfEmployedInfo.SelfEmployedInfoBuilder builder = SelfEmployedInfoFactory.builder();
        final SelfEmployedInfo selfEmployedInfo = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        selfEmployedInfo.setPerson(getPerson());
        selfEmployedInfo.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(SelfEmployedInfo.class, selfEmployedInfo);
        return this;
    }

    /**
     * Delegates with no validity period.
     */
    public PersonFactoryBuilder buildSelfEmployedIncome(FactoryBuilderInterface<SelfEmployedIncome.SelfEmployedIncomeBuilder> factoryBuilderInterface) {
        return buildSelfEmployedIncome(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; defaults come from SelfEmployedIncomeFactory.
     */
    public PersonFactoryBuilder buildSelfEmployedIncome(FactoryBuilderInterface<SelfEmployedIncome.SelfEmployedIncomeBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final SelfEmployedIncome.SelfEmployedIncomeBuilder builder = SelfEmployedIncomeFactory.builder();
        final SelfEmployedIncome selfEmployedIncome = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        selfEmployedIncome.setPerson(getPerson());
        selfEmployedIncome.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(SelfEmployedIncome.class, selfEmployedIncome);
        return this;
    }

    /**
     * Builds a PrisonerCohort record despite the method name; delegates with no validity period.
     */
    public PersonFactoryBuilder buildPrisonCohort(FactoryBuilderInterface<PrisonerCohort.PrisonerCohortBuilder> factoryBuilderInterface) {
        return buildPrisonCohort(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved, with the validity branch chosen by validFrom.
     */
    public PersonFactoryBuilder buildPrisonCohort(FactoryBuilderInterface<PrisonerCohort.PrisonerCohortBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final PrisonerCohort.PrisonerCohortBuilder builder = PrisonerCohortFactory.builder();
        final PrisonerCohort prisonerCohort = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        prisonerCohort.setPerson(getPerson());
        prisonerCohort.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(PrisonerCohort.class, prisonerCohort);
        return this;
    }

    /**
     * Delegates with no validity period; called once per month by convenienceBuildSalaries.
     */
    public PersonFactoryBuilder buildSalary(FactoryBuilderInterface<Salary.SalaryBuilder> factoryBuilderInterface) {
        return buildSalary(factoryBuilderInterface, null, null);
    }

    /**
     * Always saved; year, month and income come from the callback or from SalaryFactory defaults.
     */
    public PersonFactoryBuilder buildSalary(FactoryBuilderInterface<Salary.SalaryBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final Salary.SalaryBuilder builder = SalaryFactory.builder();
        final Salary salary = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        salary.setPerson(getPerson());
        salary.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build()
                : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(Salary.class, salary);
        return this;
    }

    // Builds one salary record per income, for consecutive months starting at the given year and month
    public PersonFactoryBuilder convenienceBuildSalaries(Short startYear, Byte startMonth, Iterable<Long> grossMonthlyIncomes) {
        // Unboxes both arguments, so a null value throws; YearMonth.of rejects a month outside 1
        // to 12.
        YearMonth curYearMonth = YearMonth.of(startYear, startMonth);
        // An empty iterable saves no salaries; a null element throws when it is unboxed to long.
        for (long grossMonthlyIncome : grossMonthlyIncomes) {
            // Copied into final locals because the lambda below can only capture effectively final
            // values.
            final short year = (short) curYearMonth.getYear();
            final byte month = (byte) curYearMonth.getMonthValue();
            // Each call saves a separate Salary with default bitemporal data; only year, month and
            // gross income override the factory defaults.
            buildSalary((builder) -> builder
                    .year(year)
                    .month(month)
                    .grossMonthlyIncome(BigDecimal.valueOf(grossMonthlyIncome)));
            // YearMonth rolls the year over: start month 11 with incomes 3000, 3100 and 3200 gives
            // months 11 and 12, then month 1 of the next year.
            curYearMonth = curYearMonth.plusMonths(1);
        }
        return this;
    }

    /**
     * Makes a new Property by passing the key to PropertyFactory.build, then links it with no
     * validity period.
     */
    public PersonFactoryBuilder addPropertyEntity(long personEntityKey, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> factoryBuilderInterface) {
        return addPropertyEntity(PropertyFactory.build(personEntityKey), factoryBuilderInterface);
    }

    /**
     * Links an existing property with null timestamps, so the person-property record keeps its own
     * bitemporal data.
     */
    public PersonFactoryBuilder addPropertyEntity(Property propertyEntity, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> factoryBuilderInterface) {
        return addPropertyEntity(propertyEntity, factoryBuilderInterface, null, null);
    }

    /**
     * Links the property through the identifier rather than setPerson, so person, property and
     * validity together form the key of the saved record.
     */
    public PersonFactoryBuilder addPropertyEntity(Property propertyEntity, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        final PersonProperty.PersonPropertyBuilder builder = PersonPropertyFactory.builder();
        final PersonProperty personProperty = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        // Unlike the other builders, a null validFrom reuses the bitemporal data already on the
        // built record, which comes from the factory or the callback, instead of calling
        // BiTemporalDataFactory.build().
        personProperty.setIdentifier(PersonPropertyIdFactory.build(getPerson(), propertyEntity, validFrom == null ? personProperty.getBiTemporalData() :
                BiTemporalDataFactory.build(validFrom, validTill)));
        // Saved once for the person side only; no reverse link is stored for the property.
        saveOrUpdate(PersonProperty.class, personProperty);
        return this;
    }

    /**
     * Null timestamps make both relationship rows use the template's bitemporal data.
     */
    public PersonFactoryBuilder addSpouseEntity(Person spouseEntity, FactoryBuilderInterface<PersonRelationship.PersonRelationshipBuilder> factoryBuilderInterface) {
        return addSpouseEntity(spouseEntity, factoryBuilderInterface, null, null);
    }

    // Stores the relationship in both directions: person -> spouse and spouse -> person
    public PersonFactoryBuilder addSpouseEntity(Person spouseEntity, FactoryBuilderInterface<PersonRelationship.PersonRelationshipBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        // Only the factory defaults and the callback's changes to this builder feed the template
        // record.
        final PersonRelationship.PersonRelationshipBuilder builder = PersonRelationshipFactory.builder();
        // This record serves only as a template and is never saved. Only its batch, relationship
        // type, effective date and, when validFrom is null, its validity period are copied into
        // the two stored rows. Any other field set by the callback is lost.
        final PersonRelationship personRelationship = factoryBuilderInterface == null ? builder.build() :
                factoryBuilderInterface.builder(builder).build();
        // Keyed person to spouse; the remaining fields come from the factory, not from the
        // template.
        final PersonRelationship personRelationshipOne = PersonRelationshipFactory
                .builder()
                .batch(personRelationship.getBatch())
                .relationshipType(personRelationship.getRelationshipType())
                .effectiveDate(personRelationship.getEffectiveDate())
                .identifier(PersonRelationshipIdFactory.build(getPerson(), spouseEntity,
                        validFrom == null ? personRelationship.getBiTemporalData() : BiTemporalDataFactory.build(validFrom, validTill)))
                .build();
        // Keyed spouse to person. When validFrom is null, both rows share the template's
        // bitemporal data object; when it is set, each row gets its own
        // BiTemporalDataFactory.build result.
        final PersonRelationship personRelationshipTwo = PersonRelationshipFactory
                .builder()
                .batch(personRelationship.getBatch())
                .relationshipType(personRelationship.getRelationshipType())
                .effectiveDate(personRelationship.getEffectiveDate())
                .identifier(PersonRelationshipIdFactory.build(spouseEntity, getPerson(),
                        validFrom == null ? personRelationship.getBiTemporalData() : BiTemporalDataFactory.build(validFrom, validTill)))
                .build();
        // Saved first; the reverse row follows as a separate saveOrUpdate call.
        saveOrUpdate(PersonRelationship.class, personRelationshipOne);
        // Without this second save, the relationship would exist only from the person's side.
        saveOrUpdate(PersonRelationship.class, personRelationshipTwo);
        return this;
    }

    // Ensures the mandatory person records exist before building
    public EntityBundle buildAsMap() {
        // Presence is checked by class, so an explicit earlier buildPersonId call is kept and no
        // default replaces it.
        if (!entityMap.contains(PersonId.class)) buildPersonId(null);
        // Builds a default detail only if none is present, using default bitemporal data.
        if (!entityMap.contains(PersonDetail.class)) buildPersonDetail(null);
        // Ensures a name is present, which log() reads.
        if (!entityMap.contains(PersonName.class)) buildPersonName(null);
        // The superclass produces the bundle after the three mandatory records have been ensured.
        return super.buildAsMap();
    }

    /**
     * Reads the name from the PersonName entry in entityMap, so it expects that entry to be
     * present; buildAsMap adds one if it is absent.
     */
    protected void log() {
        log.debug("[+] createPersonGeneric(): id = " + getPerson().getPersonId() +
                ", name = " + entityMap.get(PersonName.class).getName());
    }
}
