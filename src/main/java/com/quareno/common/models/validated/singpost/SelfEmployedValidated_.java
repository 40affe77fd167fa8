/*
 * Static metamodel for SelfEmployedValidated, listing every persistent attribute with its Java
 * type so criteria queries and specifications can build predicates checked at compile time. The
 * provider assigns the volatile fields once the persistence unit starts; before that they are
 * null, so they must not be used during class loading. The name constants mirror the same
 * attributes one for one, for code that needs a plain string or a compile-time constant.
 */
package com.quareno.common.models.validated.singpost;

import com.quareno.common.enums.PlusMinusTypeEnum;
import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.singpost.EmploymentStatusTypeEnum;
import com.quareno.common.models.Batch;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation binds these fields to SelfEmployedValidated, so any rename or type change on the
 * entity must be made here too, or queries built on the old paths break.
 */
@StaticMetamodel(SelfEmployedValidated.class)
public abstract class SelfEmployedValidated_ {

	/**
	 * dateTime, julianDay and relevantYear are typed String, so comparisons on them are textual:
	 * ordering compares characters, and "9" sorts after "10".
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, String> dateTime;
	public static volatile SingularAttribute<SelfEmployedValidated, String> eeacnC;
	/**
	 * prevSignIncome and signIncome are enum paths, so predicates compare them against
	 * PlusMinusTypeEnum constants rather than strings.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, PlusMinusTypeEnum> prevSignIncome;
	/**
	 * annualIncome, annualIncomeNum and prevAnnIncome are BigDecimal paths, so numeric predicates
	 * apply, for example cb.greaterThan(root.get(SelfEmployedValidated_.annualIncome),
	 * BigDecimal.ZERO).
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, BigDecimal> annualIncome;
	/**
	 * The YesNoTypeEnum flags, such as this one and those that follow, are matched with cb.equal
	 * against an enum constant.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> validSsic;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> reactivateTag;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> updateInd;
	/**
	 * recordType1 and recordType2 share the RecordTypeEnums type, so the same constant can be
	 * tested against either path.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, RecordTypeEnums> recordType1;
	public static volatile SingularAttribute<SelfEmployedValidated, RecordTypeEnums> recordType2;
	public static volatile SingularAttribute<SelfEmployedValidated, BigDecimal> annualIncomeNum;
	public static volatile SingularAttribute<SelfEmployedValidated, EmploymentStatusTypeEnum> employmentStatus;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> autoRegTag;
	public static volatile SingularAttribute<SelfEmployedValidated, BigDecimal> prevAnnIncome;
	/**
	 * The LocalDate paths, prevUpdIncDt, prevBcd and transDateDetail, support date-range
	 * predicates such as cb.between on two LocalDate bounds.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, LocalDate> prevUpdIncDt;
	public static volatile SingularAttribute<SelfEmployedValidated, LocalDate> prevBcd;
	public static volatile SingularAttribute<SelfEmployedValidated, Long> id;
	public static volatile SingularAttribute<SelfEmployedValidated, String> ugid;
	public static volatile SingularAttribute<SelfEmployedValidated, String> relevantYear;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> workStatus;
	public static volatile SingularAttribute<SelfEmployedValidated, PlusMinusTypeEnum> signIncome;
	public static volatile SingularAttribute<SelfEmployedValidated, LocalDate> transDateDetail;
	/**
	 * batch is an entity reference; root.join(SelfEmployedValidated_.batch) reaches Batch
	 * attributes for filtering by batch.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, Batch> batch;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> declIncTaxn;
	public static volatile SingularAttribute<SelfEmployedValidated, String> vtsn;
	public static volatile SingularAttribute<SelfEmployedValidated, String> transactionId;
	public static volatile SingularAttribute<SelfEmployedValidated, String> julianDay;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> formAssisted;
	public static volatile SingularAttribute<SelfEmployedValidated, YesNoTypeEnum> duplicateInd;
	/**
	 * occupationCode, nameOfWork and the contact fields are plain String paths, so matching on
	 * them uses cb.equal or cb.like on text.
	 */
	public static volatile SingularAttribute<SelfEmployedValidated, String> occupationCode;
	public static volatile SingularAttribute<SelfEmployedValidated, String> nameOfWork;
	public static volatile SingularAttribute<SelfEmployedValidated, String> prevContactNo;
	public static volatile SingularAttribute<SelfEmployedValidated, String> cntrNo;
	public static volatile SingularAttribute<SelfEmployedValidated, String> contactNo;

	/**
	 * These constants are compile-time values, so unlike the attribute fields above they can
	 * appear in annotations and are usable before the provider starts; root.get with one of them
	 * loses the static type check.
	 */
	public static final String DATE_TIME = "dateTime";
	public static final String EEACN_C = "eeacnC";
	public static final String PREV_SIGN_INCOME = "prevSignIncome";
	public static final String ANNUAL_INCOME = "annualIncome";
	public static final String VALID_SSIC = "validSsic";
	public static final String REACTIVATE_TAG = "reactivateTag";
	public static final String UPDATE_IND = "updateInd";
	public static final String RECORD_TYPE1 = "recordType1";
	public static final String RECORD_TYPE2 = "recordType2";
	public static final String ANNUAL_INCOME_NUM = "annualIncomeNum";
	public static final String EMPLOYMENT_STATUS = "employmentStatus";
	public static final String AUTO_REG_TAG = "autoRegTag";
	public static final String PREV_ANN_INCOME = "prevAnnIncome";
	public static final String PREV_UPD_INC_DT = "prevUpdIncDt";
	public static final String PREV_BCD = "prevBcd";
	/**
	 * ID names the generated key attribute shared in name with the other validated entities'
	 * metamodels.
	 */
	public static final String ID = "id";
	public static final String UGID = "ugid";
	public static final String RELEVANT_YEAR = "relevantYear";
	public static final String WORK_STATUS = "workStatus";
	public static final String SIGN_INCOME = "signIncome";
	public static final String TRANS_DATE_DETAIL = "transDateDetail";
	/**
	 * BATCH is the association name to pass to a string-based join when the typed batch field is
	 * not available.
	 */
	public static final String BATCH = "batch";
	public static final String DECL_INC_TAXN = "declIncTaxn";
	public static final String VTSN = "vtsn";
	public static final String TRANSACTION_ID = "transactionId";
	public static final String JULIAN_DAY = "julianDay";
	public static final String FORM_ASSISTED = "formAssisted";
	public static final String DUPLICATE_IND = "duplicateInd";
	public static final String OCCUPATION_CODE = "occupationCode";
	public static final String NAME_OF_WORK = "nameOfWork";
	public static final String PREV_CONTACT_NO = "prevContactNo";
	public static final String CNTR_NO = "cntrNo";
	public static final String CONTACT_NO = "contactNo";

}
