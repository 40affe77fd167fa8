/*
 * Generates PersonDetailChangeValidated records for a Batch, each describing a change to one
 * person detail item. build(Batch) picks a random PersonDetailDataItemChangedEnum and passes it to
 * build(Batch, itemChanged). That overload picks a new value that fits the item, builds the
 * record, and then fills incomingRecordDetails as a fixed-width line via
 * addRecordDetailsValidated. The three-argument build takes that line from the caller instead, and
 * the list overload repeats build(Batch).
 */
package com.quareno.common.factories.validated;

import com.quareno.common.enums.Gender;
import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.PersonDetailChangeValidated;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FakerUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class PersonDetailChangeValidatedFactory {

    public static PersonDetailChangeValidated build(Batch batch) {

        PersonDetailDataItemChangedEnum dataItemChanged = FakerUtil.randomEnum(PersonDetailDataItemChangedEnum.class);

        return build(batch, dataItemChanged);
    }

    public static PersonDetailChangeValidated build(Batch batch, PersonDetailDataItemChangedEnum itemChanged) {

        String itemNewValue = "";

        // The value's form follows the item: a Gender value string, a CDFaker name, or a yyyymmdd
        // date string, which birth and death dates share.
        switch (itemChanged) {
            case GENDER:
                itemNewValue = FakerUtil.randomEnum(Gender.class).getValue();
                break;
            case NAME:
                itemNewValue = CDFaker.name();
                break;
            case DATE_OF_BIRTH:
            case DATE_OF_DEATH:
                itemNewValue = CDFaker.yyyymmddDateString();
                break;
        }

        // dataItemChangedDate is today's date and later becomes the last eight characters of the
        // record line.
        PersonDetailChangeValidated result = PersonDetailChangeValidated.builder()
                .nric(CDFaker.validNric())
                .dataItemChanged(itemChanged)
                .dataItemChangedDate(LocalDate.now())
                .dataItemNewValue(itemNewValue)
                .batch(batch)
                .build();

        // Must run after build() because it reads the nric, item code, new value and date from the
        // finished record; it changes result in place, so its return value is not needed here.
        addRecordDetailsValidated(result);

        return result;
    }

    /**
     * @param batch
     *            The Batch details to be set.
     * @param itemChanged
     *            What PERSON_DETAIL_DATA_ITEM data item was changed
     * @param recordDetails
     *            The One-line Incoming Record Details to be set.
     * @return the built validated record
     */
    public static PersonDetailChangeValidated build(Batch batch, PersonDetailDataItemChangedEnum itemChanged,
            String recordDetails) {

        // Chooses the value the same way as the two-argument build, but stores the caller's
        // recordDetails as given, separately from the nric and value generated here.
        String itemNewValue = "";

        switch (itemChanged) {
            case GENDER:
                itemNewValue = FakerUtil.randomEnum(Gender.class).getValue();
                break;
            case NAME:
                itemNewValue = CDFaker.name();
                break;
            case DATE_OF_BIRTH:
            case DATE_OF_DEATH:
                itemNewValue = CDFaker.yyyymmddDateString();
                break;
        }

        return PersonDetailChangeValidated.builder()
                .nric(CDFaker.validNric())
                .dataItemChanged(itemChanged)
                .dataItemChangedDate(LocalDate.now())
                .dataItemNewValue(itemNewValue)
                .incomingRecordDetails(recordDetails)
                .batch(batch)
                .build();
    }

    /**
     * Each element gets its own randomly chosen item; a size of zero or less gives an empty list.
     */
    public static List<PersonDetailChangeValidated> build(int size, Batch batch) {
        ArrayList<PersonDetailChangeValidated> validatedList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            validatedList.add(build(batch));
        }

        return validatedList;
    }

    private static PersonDetailChangeValidated addRecordDetailsValidated(PersonDetailChangeValidated input) {

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");

        // Concatenates four space-padded segments of widths 9, 1, 66 and 8: the NRIC, the item's
        // value code, the new value and the change date as yyyyMMdd. When each value is no longer
        // than its width, the line is 9 + 1 + 66 + 8 = 84 characters.
        input.setIncomingRecordDetails(
                CDFaker.rightAppendStringWithSpacesToBeLengthN(input.getNric(), 9)
                        + CDFaker.rightAppendStringWithSpacesToBeLengthN(input.getDataItemChanged().getValue(), 1)
                        + CDFaker.rightAppendStringWithSpacesToBeLengthN(input.getDataItemNewValue(), 66)
                        + CDFaker.rightAppendStringWithSpacesToBeLengthN(input.getDataItemChangedDate().format(formatter), 8));

        return input;
    }

}
