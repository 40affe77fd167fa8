/*
 * Generates a random raw person-detail-change record. It draws which data item changed, then fills
 * a new value in a format suited to that item.
 */
package com.quareno.common.factories.raw.mha;

import com.quareno.common.enums.PersonDetailDataItemChangedEnum;
import com.quareno.common.factories.raw.AbstractRawFactory;
import com.quareno.common.models.raw.mha.PersonDetailChangeRaw;
import com.quareno.common.util.CDFaker;

public class PersonDetailChangeRawFactory extends AbstractRawFactory<PersonDetailChangeRaw> {

    @Override
    public PersonDetailChangeRaw generate() {

        PersonDetailDataItemChangedEnum personDetailDataItemChangedEnum = CDFaker.randomItemFromArray(PersonDetailDataItemChangedEnum.values());
        // The value stays empty for any enum constant that the switch does not list.
        String itemNewValue = "";
        switch (personDetailDataItemChangedEnum) {
            case GENDER:
                itemNewValue = CDFaker.gender();
                break;
            case NAME:
                itemNewValue = CDFaker.name();
                break;
            // Both date items share this branch and get a yyyymmdd date string.
            case DATE_OF_BIRTH:
            case DATE_OF_DEATH:
                itemNewValue = CDFaker.yyyymmddDateString();
                break;
        }

        // The change date is drawn separately from the new value, so for date items the two dates
        // are unrelated.
        return PersonDetailChangeRaw.builder()
                .nric(CDFaker.validNric())
                .dataItemChanged(personDetailDataItemChangedEnum.getValue())
                .dataItemNewValue(itemNewValue)
                .dataItemChangedDate(CDFaker.yyyymmddDateString())
                .build();
    }
}
