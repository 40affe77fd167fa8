/*
 * Produces a FileDetail with a random agency, file type, frequency and file name, random header,
 * footer and filler flags, and random sizes, for use as test data.
 */
package com.quareno.common.factories;

import com.github.javafaker.Faker;
import com.quareno.common.enums.AgencyEnum;
import com.quareno.common.enums.FileDetailFileNameEnum;
import com.quareno.common.enums.FileFrequencyEnum;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.models.FileDetail;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FakerUtil;

public class FileDetailFactory {

    private static Faker faker = new Faker();

    public static FileDetail build(){


        return FileDetail.builder()
                .agency(FakerUtil.randomEnum(AgencyEnum.class))
                .fileEnum(FakerUtil.randomEnum(FileTypeEnum.class))
                .header(faker.bool().bool())
                .footer(faker.bool().bool())
                .hasFooterFiller(faker.bool().bool())
                .headerSize(faker.number().numberBetween(0, 100))
                .bodySize(faker.number().numberBetween(0, 100))
                .footerFillerSize(faker.number().numberBetween(0, 100))
                .frequency(CDFaker.randomItemFromArray(FileFrequencyEnum.values()))
                .fileName(FakerUtil.randomEnum(FileDetailFileNameEnum.class).getValue())
                .build();
    }

}
