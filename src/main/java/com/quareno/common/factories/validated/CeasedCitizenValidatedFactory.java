package com.quareno.common.factories.validated;

import com.quareno.common.enums.mha.CeasedCitizenNationalityEnum;
import com.quareno.common.enums.mha.CeasedCitizenNricCancelledStatusEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.mha.CeasedCitizenValidated;
import com.quareno.common.util.CDFaker;

import java.time.LocalDate;

public class CeasedCitizenValidatedFactory {

  public static CeasedCitizenValidated build(Batch batch) {
    // Renunciation date is the current date at build time; nationality and cancelled status are
    // random picks over all enum values.
    return CeasedCitizenValidated.builder()
        .batch(batch)
        .nric(CDFaker.validNric())
        .name(CDFaker.name())
        .nationality(CDFaker.randomItemFromArray(CeasedCitizenNationalityEnum.values()))
        .citizenRenunciationDate(LocalDate.now())
        .nricCancelledStatus(CDFaker.randomItemFromArray(
            CeasedCitizenNricCancelledStatusEnum.values()
        ))
        .build();
  }
}
