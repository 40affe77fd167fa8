/*
 * Creates IncomingRecord test data for a batch. The single-record build reads the batch's file
 * type through its received file and file detail, asks the matching raw factory for a formatted
 * line, and marks the record LINE_CHECKED with a random seqNo. The list build instead fills
 * records with sample strings, FILE_CHECKED status and a seqNo counting from 0. Both builds mark
 * every record as body content stamped with the current time.
 */
package com.quareno.common.factories;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.FileContentCodeEnum;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.factories.raw.cpfb.LorongBuangkokRawFactory;
import com.quareno.common.factories.raw.cpfb.NursingHomeRawFactory;
import com.quareno.common.factories.raw.mha.BulkCitizenRawFactory;
import com.quareno.common.factories.raw.mha.CeasedCitizenRawFactory;
import com.quareno.common.factories.raw.mha.DeathDateRawFactory;
import com.quareno.common.factories.raw.mha.DeclaredNtiRawFactory;
import com.quareno.common.factories.raw.mha.NewCitizenRawFactory;
import com.quareno.common.factories.raw.mha.PersonDetailChangeRawFactory;
import com.quareno.common.factories.raw.msf.PwdRawFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.IncomingRecord;
import com.quareno.common.util.CDFaker;
import com.quareno.common.util.FakerUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class IncomingRecordFactory {

    public static IncomingRecord build(Batch batch){

        // The batch must have a FileReceived with a FileDetail; a missing link along this chain
        // throws NullPointerException.
        String recordDetails = generateRecordDetails(batch.getFileReceived().getFileDetail().getFileEnum());

        IncomingRecord incomingRecord = new IncomingRecord();
        incomingRecord.setBatch(batch);
        // seqNo comes from a random draw, not from a counter.
        incomingRecord.setSeqNo(FakerUtil.randomNumberFromTo(0,99999));
        incomingRecord.setRecordDetails(recordDetails);
        incomingRecord.setStatus(BatchStatusEnum.LINE_CHECKED);
        incomingRecord.setFileContentCode(FileContentCodeEnum.BODY);
        incomingRecord.setEntered(LocalDateTime.now());


        return incomingRecord;
    }

    /**
     * Each listed file type gets a fresh raw factory whose generated object is rendered with
     * toRawString. A type with no case yields an empty string, while a null type makes the switch
     * throw NullPointerException.
     */
    public static String generateRecordDetails(FileTypeEnum fileTypeEnum){
        switch (fileTypeEnum) {
            case MSF_PWD:
                return new PwdRawFactory().generate().toRawString();
            case MHA_DEATH_DATE:
                return  new DeathDateRawFactory().generate().toRawString();
            case IRAS_DECLARED_NTI:
                return  new DeclaredNtiRawFactory().generate().toRawString();
            case MHA_NEW_CITIZEN:
                return  new NewCitizenRawFactory().generate().toRawString();
            case MHA_BULK_CITIZEN:
                return  new BulkCitizenRawFactory().generate().toRawString();
            case MHA_PERSON_DETAIL_CHANGE:
                return  new PersonDetailChangeRawFactory().generate().toRawString();
            case MHA_CEASED_CITIZEN:
                return  new CeasedCitizenRawFactory().generate().toRawString();
            case CPFB_NURSING_HOME:
                return  new NursingHomeRawFactory().generate().toRawString();
            case CPFB_LORONG_BUANGKOK:
                return  new LorongBuangkokRawFactory().generate().toRawString();
            default:
                return "";
        }
    }

    /**
     * count records with seqNo 0 to count - 1. A count of zero or less yields an empty list.
     */
    public static List<IncomingRecord> build(Batch batch, int count){
        List<IncomingRecord> returnedRecords = new ArrayList<>();
        // The literal "null" is a four-letter string, not a null value.
        String[] recordDetails = {"Hello world","null","Bye world","Money","Hairy Porter", "Hermoine", "Money is good", "Food needs money", "Marco Piere White"};

        for (int i = 0; i<count; i++){

            // A sample string is drawn separately for each record, so this list holds none of the
            // formatted raw lines that the single-record build produces.
            String recordDetailsToUse = CDFaker.randomItemFromArray(recordDetails);

            IncomingRecord incomingRecord = new IncomingRecord();
            incomingRecord.setBatch(batch);
            incomingRecord.setSeqNo(i);
            incomingRecord.setRecordDetails(recordDetailsToUse);
            incomingRecord.setStatus(BatchStatusEnum.FILE_CHECKED);
            incomingRecord.setFileContentCode(FileContentCodeEnum.BODY);
            // Each record calls now() on its own, so timestamps within one list can differ
            // slightly.
            incomingRecord.setEntered(LocalDateTime.now());

            returnedRecords.add(incomingRecord);
        }

        return returnedRecords;
    }

}
