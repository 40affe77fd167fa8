/*
 * Builds fake ErrorMessage objects tied to a batch, with a random lorem word as the message text.
 * Both public entry points share one private builder and differ only in which link they fill.
 */
package com.quareno.common.factories;

import com.github.javafaker.Faker;
import com.quareno.common.models.Batch;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.ErrorMessage;
import com.quareno.common.models.IncomingRecord;

public class ErrorMessageFactory {

        private static Faker faker = new Faker();

        public static ErrorMessage buildContentErrorMessage(Batch batch, EntityInterface entityInterface){
            return build(batch,null,entityInterface, false);
        }

        public static ErrorMessage buildFormatErrorMessage(Batch batch, IncomingRecord incomingRecord){
            return build(batch,incomingRecord,null, true);
        }

        /**
         * isFormatError chooses the link: true stores incomingRecord and false stores
         * entityInterface, leaving the other field unset, so passing both still sets only one.
         */
        private static ErrorMessage build(Batch batch, IncomingRecord incomingRecord, EntityInterface entityInterface, boolean isFormatError){
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setBatch(batch);
            errorMessage.setMessage(faker.lorem().word());
            if (isFormatError){
                errorMessage.setIncomingRecord(incomingRecord);
            }
            else {
                errorMessage.setValidatedData(entityInterface);
            }
            return errorMessage;
        }

}
