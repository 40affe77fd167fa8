/*
 * JPA entity for one validated self-employed record, stored in table self_employed_validated and
 * tied to the Batch it came in with. Bean Validation annotations check each field's length, enum
 * membership, NRIC format and year range before the record is used. Lombok generates the getters,
 * setters, constructors, builder and toString. Every enum field is stored under its constant name,
 * so renaming a constant leaves existing rows unreadable.
 */
package com.quareno.common.models.validated.singpost;

import com.quareno.common.enums.PlusMinusTypeEnum;
import com.quareno.common.enums.RecordTypeEnums;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.singpost.EmploymentStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.validator.IntegerValueAfter;
import com.quareno.common.validator.IntegerValueEqualBeforeCurrentYear;
import com.quareno.common.validator.ValidEnumType;
import com.quareno.common.validator.ValidNric;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Validated record for self employed
 */
@Entity
@Table(name = "self_employed_validated")
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SelfEmployedValidated implements EntityInterface {

  /**
   * The database assigns the key on insert, so the id stays null until the entity is persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Validation rejects a record without a batch. As a JPA ManyToOne with no fetch type given, the
   * batch is loaded eagerly with the record.
   */
  @ManyToOne
  @JoinColumn(name = "batch_id")
  @NotNull
  private Batch batch;

  /**
   * Stored as the enum constant name, not its ordinal, so reordering the constants does not change
   * stored values.
   */
  @Column(name = "record_type1")
  @Enumerated(EnumType.STRING)
  private RecordTypeEnums recordType1;

  /**
   * Limited to 9 characters and must also pass the ValidNric check; a null value is not rejected
   * here because there is no NotNull.
   */
  @Column(name = "eeacn_c")
  @Size(max = 9)
  @ValidNric
  private String eeacnC;

  /**
   * Kept as text of up to 4 characters, while the two custom checks compare its integer value. For
   * example, "1899" fails the after-1900 rule, and a year later than the current one fails the
   * second rule.
   */
  @Column(name = "relevant_year")
  @Size(max = 4)
  @IntegerValueAfter(valueToCompare = 1900, message = "Relevant Year must be after 1900.")
  @IntegerValueEqualBeforeCurrentYear(message = "Relevant Year must be equal/before Current Year.")
  private String relevantYear;

  @Column(name = "record_type2")
  @Enumerated(EnumType.STRING)
  private RecordTypeEnums recordType2;

  @Column(name = "cntr_no")
  @Size(max = 3)
  private String cntrNo;

  @Column(name = "ugid")
  @Size(max = 4)
  private String ugid;

  @Column(name = "julian_day")
  @Size(max = 5)
  private String julianDay;

  @Column(name = "vtsn")
  @Size(max = 4)
  private String vtsn;

  /**
   * No size or sign constraint applies, so any BigDecimal is accepted; the sign is held separately
   * in signIncome.
   */
  @Column(name = "annual_income")
  private BigDecimal annualIncome;

  @Column(name = "contact_no")
  @Size(max = 10)
  private String contactNo;

  @Column(name = "occupation_code")
  @Size(max = 5)
  private String occupationCode;

  @Column(name = "name_of_work")
  @Size(max = 50)
  private String nameOfWork;

  /**
   * ValidEnumType names the same enum as the field type, so it rejects any value outside
   * YesNoTypeEnum with the given message.
   */
  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "work_status")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum workStatus;

  @ValidEnumType(enumClazz = EmploymentStatusTypeEnum.class, message = "Invalid employment status type.")
  @Column(name = "employment_status")
  @Enumerated(EnumType.STRING)
  private EmploymentStatusTypeEnum employmentStatus;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "form_assisted")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum formAssisted;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "update_ind")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum updateInd;

  /**
   * The sign for annualIncomeNum is held in its own enum column instead of the BigDecimal.
   */
  @ValidEnumType(enumClazz = PlusMinusTypeEnum.class, message = "Invalid (+/-) sign.")
  @Column(name = "sign_income")
  @Enumerated(EnumType.STRING)
  private PlusMinusTypeEnum signIncome;

  @Column(name = "annual_income_num")
  private BigDecimal annualIncomeNum;

  @Column(name = "trans_date_detail")
  private LocalDate transDateDetail;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "duplicate_ind")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum duplicateInd;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "reactivate_tag")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum reactivateTag;

  @Column(name = "prev_contact_no")
  @Size(max = 10)
  private String prevContactNo;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "auto_reg_tag")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum autoRegTag;

  /**
   * The prev-prefixed fields hold earlier income and contact values next to the current ones,
   * using the same enum checks and column types.
   */
  @ValidEnumType(enumClazz = PlusMinusTypeEnum.class, message = "Invalid (+/-) sign.")
  @Column(name = "prev_sign_income")
  @Enumerated(EnumType.STRING)
  private PlusMinusTypeEnum prevSignIncome;

  @Column(name = "prev_ann_income")
  private BigDecimal prevAnnIncome;

  @Column(name = "prev_upd_inc_dt")
  private LocalDate prevUpdIncDt;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "decl_inc_taxn")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum declIncTaxn;

  @ValidEnumType(enumClazz = YesNoTypeEnum.class, message = "Invalid Yes/No value.")
  @Column(name = "valid_ssic")
  @Enumerated(EnumType.STRING)
  private YesNoTypeEnum validSsic;

  @Column(name = "prev_bcd")
  private LocalDate prevBcd;

  @Column(name = "transaction_id")
  @Size(max = 30)
  private String transactionId;

  /**
   * Held as text of at most 14 characters rather than a date-time type, so no format check happens
   * at this level.
   */
  @Column(name = "date_time")
  @Size(max = 14)
  private String dateTime;
}
