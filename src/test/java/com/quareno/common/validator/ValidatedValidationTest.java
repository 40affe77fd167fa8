/*
 * Tests the class-level constraints on validated records. Each case builds a good record from a
 * factory, changes one thing and checks the messages Bean Validation reports. changed rebuilds the
 * record from a Supplier and asserts it starts with no violations before applying the change, so
 * every case starts fresh and clean. messages validates the whole entity and, while collecting,
 * asserts that every violation comes from the annotation under test, so an unrelated failing check
 * stops the test. All records are built against one shared Batch.
 */
package com.quareno.common.validator;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.enums.BulkNationalityEnum;
import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.enums.YesNoTypeEnum;
import com.quareno.common.enums.citizen.AddressIndicatorEnum;
import com.quareno.common.enums.citizen.MhaAddressTypeEnum;
import com.quareno.common.enums.property.FlatType;
import com.quareno.common.enums.property.PropertyType;
import com.quareno.common.enums.property.ShopHouseLQ;
import com.quareno.common.enums.property.ShopHouseTag;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.factories.validated.BulkCitizenValidatedFactory;
import com.quareno.common.factories.validated.ChangeAddressValidatedFactory;
import com.quareno.common.factories.validated.NewCitizenValidatedFactory;
import com.quareno.common.factories.validated.PersonDetailChangeValidatedFactory;
import com.quareno.common.factories.validated.PropertyValidatedFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.validated.hdb.PropertyValidated;
import com.quareno.common.models.validated.mha.BulkCitizenValidated;
import com.quareno.common.models.validated.mha.ChangeAddressValidated;
import com.quareno.common.models.validated.mha.NewCitizenValidated;
import com.quareno.common.models.validated.mha.PersonDetailChangeValidated;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * On validated records, each class-level check passes a good factory-built record and reports
 * the case it exists for when one thing of that record is changed.
 */
class ValidatedValidationTest {

  /**
   * JUnit creates a new test instance per method by default, so each test gets its own batch.
   */
  private final Batch batch = BatchFactory.build();

  @Test
  void validPropertyRefusesAFlatTypeThatDisagreesWithThePropertyType() {
    // A Supplier is used rather than one record because changed mutates what it gets, and each
    // case needs a fresh good record.
    Supplier<PropertyValidated> good = () -> PropertyValidatedFactory.build(batch);
    assertThat(messages(good.get(), ValidProperty.class)).isEmpty();
    // Each single change gives exactly one message, and its text shows which rule of ValidProperty
    // fired.
    assertThat(messages(changed(good, p -> p.setFlatType(FlatType.SPACE)), ValidProperty.class))
        .containsExactly("Invalid HDB flat type.");
    assertThat(messages(changed(good, p -> p.setPropertyType(PropertyType.NON_HDB)), ValidProperty.class))
        .containsExactly("Invalid non-HDB / Prewar / SIT / PSA flat type.");
    assertThat(messages(changed(good, p -> p.setShopHouseTag(ShopHouseTag.OWNED_BY_HDB)), ValidProperty.class))
        .containsExactly("Invalid shop house property type.");
    assertThat(messages(changed(good, p -> p.setShopHouseLq(ShopHouseLQ.ONE_ROOM)), ValidProperty.class))
        .containsExactly("Invalid shop house flat type.");
    // Four changes together make a non-HDB shop house with a two-room flat type. That gives the
    // non-HDB shop house message alone, not the separate messages above.
    assertThat(messages(changed(good, p -> {
      p.setPropertyType(PropertyType.NON_HDB);
      p.setFlatType(FlatType.SPACE);
      p.setShopHouseTag(ShopHouseTag.NOT_OWNED_BY_HDB);
      p.setShopHouseLq(ShopHouseLQ.TWO_ROOM);
    }), ValidProperty.class)).containsExactly("Invalid flat type for non-HDB shop house.");
  }

  @Test
  void validPersonDetailChangeRefusesANewValueThatDoesNotFitTheItem() {
    // Every data item must have a factory record that passes; as labels a failure with the item's
    // name.
    for (PersonDetailDataItemChangedEnum item : PersonDetailDataItemChangedEnum.values()) {
      assertThat(messages(PersonDetailChangeValidatedFactory.build(batch, item), ValidPersonDetailChange.class))
          .as(item.name()).isEmpty();
    }
    assertThat(newValue(PersonDetailDataItemChangedEnum.GENDER, "X"))
        .containsExactly("Invalid DataItemNewValue Format - Invalid Gender");
    assertThat(newValue(PersonDetailDataItemChangedEnum.NAME, ""))
        .containsExactly("Invalid DataItemNewValue Format - Name should not be empty");
    assertThat(newValue(PersonDetailDataItemChangedEnum.DATE_OF_BIRTH, "20230230"))
        .containsExactly("Invalid DataItemNewValue Format - Incorrect Date of Birth format");
    // 17991231 is the last day before 1800 begins, so it tests the year floor right at its edge.
    assertThat(newValue(PersonDetailDataItemChangedEnum.DATE_OF_DEATH, "17991231"))
        .containsExactly("Year for date of death cannot be earlier than 1800");
    // A null new value gives the null message instead of the empty-name message.
    assertThat(newValue(PersonDetailDataItemChangedEnum.NAME, null))
        .containsExactly("Data Item Changed and Data Item New Value should not be null");
  }

  @Test
  void overseasChecksRefuseIndicatorCWithAnAddressNotMarkedOverseas() {
    // Old and new indicators are both C, and the record must pass as built.
    Supplier<ChangeAddressValidated> change =
        () -> ChangeAddressValidatedFactory.build(batch, AddressIndicatorEnum.C, AddressIndicatorEnum.C);
    Class<MhaChangeAddrOverseasCheck> changeCheck = MhaChangeAddrOverseasCheck.class;
    assertThat(messages(change.get(), changeCheck)).isEmpty();
    // Changing either address's type to A under indicator C gives one violation each.
    assertThat(messages(changed(change, c -> c.getOldMhaAddress().setOldMhaAddressType(MhaAddressTypeEnum.A)),
        changeCheck)).hasSize(1);
    assertThat(messages(changed(change, c -> c.getNewMhaAddress().setNewMhaAddressType(MhaAddressTypeEnum.A)),
        changeCheck)).hasSize(1);
    // Old C with a blank new indicator passes with the addresses the factory gives for that pair.
    assertThat(messages(ChangeAddressValidatedFactory.build(batch, AddressIndicatorEnum.C, AddressIndicatorEnum.SPACE),
        changeCheck)).isEmpty();
    // The boolean overload builds a record that starts clean; switching only its new indicator to
    // C gives one violation.
    assertThat(messages(changed(() -> ChangeAddressValidatedFactory.build(batch, true, true),
        c -> c.setNewAddressIndicator(AddressIndicatorEnum.C)), changeCheck)).hasSize(1);

    Supplier<NewCitizenValidated> citizen = () -> NewCitizenValidatedFactory.buildMhaC(batch);
    Class<MhaNewCitizenAddrOverseasCheck> citizenCheck = MhaNewCitizenAddrOverseasCheck.class;
    assertThat(messages(citizen.get(), citizenCheck)).isEmpty();
    // Both the C and Z builds pass as made; the changes below start from the C build.
    assertThat(messages(NewCitizenValidatedFactory.buildMhaZ(batch), citizenCheck)).isEmpty();
    // Type B on either address gives one violation under the new-citizen check.
    assertThat(messages(changed(citizen, c -> c.getOldMhaAddress().setOldMhaAddressType(MhaAddressTypeEnum.B)),
        citizenCheck)).hasSize(1);
    assertThat(messages(changed(citizen, c -> c.getNewMhaAddress().setNewMhaAddressType(MhaAddressTypeEnum.B)),
        citizenCheck)).hasSize(1);
  }

  @Test
  void dualNationalityRefusesADualCitizenFlaggedNoAndANonCitizenFlaggedYes() {
    Supplier<BulkCitizenValidated> good = () -> BulkCitizenValidatedFactory.build(batch);
    assertThat(messages(good.get(), DualNationality.class)).isEmpty();
    // A mismatch in either direction fails: dual citizenship flagged NO, or a non-citizen flagged
    // YES.
    assertThat(messages(nationality(good, BulkNationalityEnum.DUAL_CITIZENSHIP, YesNoTypeEnum.NO), DualNationality.class))
        .hasSize(1);
    assertThat(messages(nationality(good, BulkNationalityEnum.NON_SINGAPORE_CITIZEN, YesNoTypeEnum.YES), DualNationality.class))
        .hasSize(1);
    assertThat(messages(nationality(good, BulkNationalityEnum.DUAL_CITIZENSHIP, YesNoTypeEnum.YES), DualNationality.class))
        .isEmpty();
    // A Singapore citizen flagged YES still passes.
    assertThat(messages(nationality(good, BulkNationalityEnum.SINGAPORE_CITIZEN, YesNoTypeEnum.YES), DualNationality.class))
        .isEmpty();
  }

  /**
   * Builds the good record for the item, then replaces just its new value.
   */
  private List<String> newValue(PersonDetailDataItemChangedEnum item, String value) {
    return messages(changed(() -> PersonDetailChangeValidatedFactory.build(batch, item), p -> p.setDataItemNewValue(value)),
        ValidPersonDetailChange.class);
  }

  private static BulkCitizenValidated nationality(Supplier<BulkCitizenValidated> good, BulkNationalityEnum nationality,
      YesNoTypeEnum dual) {
    // Nationality and the dual flag change together, inside changed and after its clean check.
    return changed(good, c -> {
      c.setNationality(nationality);
      c.setDualCitizenship(dual);
    });
  }

  private static <T> T changed(Supplier<T> good, Consumer<T> change) {
    T record = good.get();
    // Annotation.class matches every constraint, so the peek in messages never trips here. The
    // real check is that the list is empty: the record must have no violation at all before the
    // change.
    assertThat(messages((EntityInterface) record, Annotation.class)).as("starts good").isEmpty();
    // The change runs only after the clean check, so any violation found later is caused by it.
    change.accept(record);
    return record;
  }

  /** Messages of all violations of the record; every other check must stay quiet. */
  private static List<String> messages(EntityInterface record, Class<? extends Annotation> check) {
    // peek runs as collect pulls each violation, so the assertion sees every one; a violation from
    // another annotation fails with its path and message.
    return ValidationUtils.validateEntityConstraint(record).stream()
        .peek(v -> assertThat(check.isInstance(v.getConstraintDescriptor().getAnnotation()))
            .as("only %s fails: %s %s", check.getSimpleName(), v.getPropertyPath(), v.getMessage()).isTrue())
        .map(v -> v.getMessage())
        .collect(Collectors.toList());
  }
}
