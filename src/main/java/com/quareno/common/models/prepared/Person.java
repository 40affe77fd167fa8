/*
 * Maps one row of the person table as a JPA entity that is the parent of many per-person record
 * collections, such as identifiers, names, statuses, income and relationships. Each collection is
 * the inverse side of a one-to-many mapping, so the child entity's own reference to the person
 * holds the foreign key. Cascade ALL carries persist, merge and remove from a Person down to every
 * listed child. All collections are left out of JSON output, so serializing a Person yields only
 * its id and restricted value.
 */
package com.quareno.common.models.prepared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quareno.common.enums.RestrictedEnum;
import com.quareno.common.models.EntityInterface;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "person")
@Getter
@Setter
public class Person implements EntityInterface {

    /**
     * The database assigns the key on insert through an identity column, so personId stays null on
     * a new Person until it is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy= GenerationType.IDENTITY)
    @Column(name = "person_id")
    private Long personId;

    /**
     * Stored as the enum constant's name rather than its ordinal, so reordering RestrictedEnum
     * constants keeps existing rows readable but renaming one does not; bean validation rejects
     * null.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    @Column(name = "restricted")
    private RestrictedEnum restricted;

    /**
     * Because mappedBy makes this the inverse side, adding a PersonId to this list alone writes no
     * link; the PersonId's own person field must point back at this Person for the foreign key to
     * be saved.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<PersonId> personIds;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<PersonDetail> personDetail;

    /**
     * Here the back-reference lives inside the child's embedded composite key, so the person is
     * part of each PersonCompany's identity rather than a plain column.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "identifier.personEntity", cascade = {CascadeType.ALL})
    private List<PersonCompany> personCompany;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<PersonName> personName;

    @JsonIgnore
    @OneToMany(mappedBy = "identifier.personEntity", cascade = {CascadeType.ALL})
    private List<PersonProperty> personProperty;

    /**
     * PersonRelationship is mapped twice: this list holds rows whose key names this person as the
     * source, the next those naming it as the target.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "identifier.fromPerson", cascade = {CascadeType.ALL})
    private List<PersonRelationship> personRelationshipFromSelf;

    @JsonIgnore
    @OneToMany(mappedBy = "identifier.toPerson", cascade = {CascadeType.ALL})
    private List<PersonRelationship> personRelationshipToSelf;
    
    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<MsfStatus> msfStatuses;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<PersonStatus> personStatuses;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<StopAllotment> stopAllotments;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<OptOut> optOut;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<GstvSignupStatus> gstvSignupStatus;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<Income> income;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<Nationality> nationality;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<Salary> salary;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<SelfEmployedIncome> selfEmployedIncome;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<TotalNetTradeIncome> totalNetTradeIncome;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<TotalCpfContribution> totalCpfContribution;

    @JsonIgnore
    @OneToMany(mappedBy = "person", cascade = {CascadeType.ALL})
    private List<TotalHouseHoldIncome> totalHouseHoldIncome;

    /**
     * Lombok's builder passes null for any argument not set, so collections left out stay null
     * rather than empty.
     */
    @Builder
    public Person(Long personId, RestrictedEnum restricted, List<PersonId> personIds, List<PersonDetail> personDetail,
                  List<PersonCompany> personCompany, List<PersonName> personName, List<PersonProperty> personProperty,
                  List<PersonRelationship> personRelationshipFromSelf, List<PersonRelationship> personRelationshipToSelf,
                  List<MsfStatus> msfStatuses, List<PersonStatus> personStatuses, List<StopAllotment> stopAllotments,
                  List<OptOut> optOut, List<GstvSignupStatus> gstvSignupStatus, List<Income> income,
                  List<Nationality> nationality, List<Salary> salary, List<SelfEmployedIncome> selfEmployedIncome,
                  List<TotalNetTradeIncome> totalNetTradeIncome, List<TotalCpfContribution> totalCpfContribution,
                  List<TotalHouseHoldIncome> totalHouseHoldIncome) {
        this.personId = personId;
        this.restricted = restricted;
        this.personIds = personIds;
        this.personDetail = personDetail;
        this.personCompany = personCompany;
        this.personName = personName;
        this.personProperty = personProperty;
        this.personRelationshipFromSelf = personRelationshipFromSelf;
        this.personRelationshipToSelf = personRelationshipToSelf;
        this.msfStatuses = msfStatuses;
        this.personStatuses = personStatuses;
        this.stopAllotments = stopAllotments;
        this.optOut = optOut;
        this.gstvSignupStatus = gstvSignupStatus;
        this.income = income;
        this.nationality = nationality;
        this.salary = salary;
        this.selfEmployedIncome = selfEmployedIncome;
        this.totalNetTradeIncome = totalNetTradeIncome;
        this.totalCpfContribution = totalCpfContribution;
        this.totalHouseHoldIncome = totalHouseHoldIncome;
    }

    /**
     * JPA needs a no-argument constructor to instantiate the entity when loading rows.
     */
    public Person() { }

}
