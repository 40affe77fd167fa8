/*
 * Creates a FileReceived with placeholder path, size and hash, and the current time as its receipt
 * time.
 */
package com.quareno.common.factories;

import com.github.javafaker.Faker;
import com.quareno.common.models.FileReceived;

import java.sql.Timestamp;
import java.time.LocalDateTime;

public class FileReceivedFactory {

    private static Faker faker = new Faker();

    public static FileReceived build(){

        return FileReceived.builder()
                .filePath(faker.name().name())
                .fileSize(faker.number().randomDouble(2, 1, 10))
                .hash(faker.number().digits(10))
                .receivedTimestamp(Timestamp.valueOf(LocalDateTime.now()))
                .build();
    }

}
