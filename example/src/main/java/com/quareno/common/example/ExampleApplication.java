/*
 * Parses a fixed-width file named on the command line and records the run in the database: one
 * Batch, one IncomingRecord per line, and one ErrorMessage per line that fails its constraints.
 * Spring builds the class with its four collaborators, then calls run, which chooses the parser
 * from the file type and walks the lines in order. The first line is the header, the last line is
 * the footer and the rest are body lines. At the end, run reads the batch's counts back from the
 * repositories and prints them.
 */
package com.quareno.common.example;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.enums.FileContentCodeEnum;
import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.factories.BatchFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.ErrorMessage;
import com.quareno.common.models.IncomingRecord;
import com.quareno.common.models.raw.Raw;
import com.quareno.common.parser.ParserService;
import com.quareno.common.parser.ParserServiceFactory;
import com.quareno.common.repos.jpa.BatchJpaRepo;
import com.quareno.common.repos.jpa.ErrorMessageJpaRepo;
import com.quareno.common.repos.jpa.IncomingRecordJpaRepo;
import com.quareno.common.util.ErrorMessageUtil;
import com.quareno.common.validator.ValidationUtils;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The host's part: reads one fixed-width file with the library's parser, checks each line with its
 * constraints and keeps the run as a Batch, an IncomingRecord a line and an ErrorMessage a line
 * that failed. Arguments: a FileTypeEnum name and the path of the file.
 *
 * <p>The two annotations cover all of com.quareno.common: its beans and config (component scan),
 * and its entities and Spring Data repositories (the auto-configuration package).
 */
@SpringBootApplication(scanBasePackages = "com.quareno.common")
@AutoConfigurationPackage(basePackages = "com.quareno.common")
public class ExampleApplication implements CommandLineRunner {

    private final BatchJpaRepo batchRepo;
    private final IncomingRecordJpaRepo incomingRecordRepo;
    private final ErrorMessageJpaRepo errorMessageRepo;
    private final ErrorMessageUtil errorMessageUtil;

    public ExampleApplication(BatchJpaRepo batchRepo, IncomingRecordJpaRepo incomingRecordRepo,
            ErrorMessageJpaRepo errorMessageRepo, ErrorMessageUtil errorMessageUtil) {
        this.batchRepo = batchRepo;
        this.incomingRecordRepo = incomingRecordRepo;
        this.errorMessageRepo = errorMessageRepo;
        this.errorMessageUtil = errorMessageUtil;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void run(String... args) throws Exception {
        // Wrong argument counts are refused before anything is read or saved.
        if (args.length != 2) {
            throw new IllegalArgumentException("arguments: FILE_TYPE FILE, e.g. MSF_PWD pwd-clean.txt");
        }
        // valueOf is case-sensitive and throws IllegalArgumentException for a name that is not a
        // FileTypeEnum constant.
        FileTypeEnum fileType = FileTypeEnum.valueOf(args[0]);
        List<String> lines = Files.readAllLines(Paths.get(args[1]));
        ParserService parser = ParserServiceFactory.createWithFileType(fileType);
        // The batch is saved before the loop, so every record and error message refers to a stored
        // batch id. An empty file still leaves an empty batch whose counts are all zero.
        Batch batch = batchRepo.save(BatchFactory.build());
        System.out.println(fileType + " " + args[1] + ": " + lines.size() + " lines, batch " + batch.getId());

        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // The header test comes first, so a one-line file has only a HEADER and no FOOTER. A
            // two-line file has a header and a footer but no BODY.
            FileContentCodeEnum code = i == 0 ? FileContentCodeEnum.HEADER
                    : i == lines.size() - 1 ? FileContentCodeEnum.FOOTER : FileContentCodeEnum.BODY;
            Raw raw = code == FileContentCodeEnum.HEADER ? parser.parseToRawHeader(line)
                    : code == FileContentCodeEnum.FOOTER ? parser.parseToRawFooter(line)
                    : parser.parseToRawObject(line);
            // Sorting makes the printed and stored order of violations the same from run to run.
            // Because each string starts with its property path, violations are grouped by field.
            List<String> violations = ValidationUtils.validateRawConstraint(raw).stream()
                    .map(ExampleApplication::describe)
                    .sorted(Comparator.naturalOrder())
                    .collect(Collectors.toList());

            // The record is saved before any error message so the message can point to it. seqNo
            // is 1-based, and status stays null for a line with violations.
            IncomingRecord record = incomingRecordRepo.save(IncomingRecord.builder()
                    .batch(batch)
                    .seqNo(i + 1)
                    .recordDetails(line)
                    .fileContentCode(code)
                    .status(violations.isEmpty() ? BatchStatusEnum.LINE_CHECKED : null)
                    .entered(LocalDateTime.now())
                    .build());
            System.out.printf("%d %-6s [%s]%n", i + 1, code, line);

            if (!violations.isEmpty()) {
                // One message a line, its violations pipe-separated (stored as a JSON array).
                ErrorMessage error = errorMessageUtil.generateErrorMessage(batch, String.join("|", violations), false);
                // Links the message to the line that caused it. The count query for header or
                // footer errors seems to depend on this link.
                error.setIncomingRecord(record);
                errorMessageRepo.save(error);
                violations.forEach(v -> System.out.println("    " + v));
            }
        }

        // Counts come from the database, not the loop, so they show what was actually stored.
        // "lines checked" counts only records saved with LINE_CHECKED status.
        System.out.println("incoming records: " + incomingRecordRepo.countByBatchId(batch.getId())
                + ", lines checked: " + incomingRecordRepo.countByBatchIdAndStatusEquals(batch.getId(), BatchStatusEnum.LINE_CHECKED)
                + ", error messages: " + errorMessageRepo.countByBatchId(batch.getId())
                + " (header or footer: " + errorMessageRepo.countHeaderFooterErrors(batch.getId()) + ")");
    }

    /**
     * Joins the violation's property path and message with ": ", giving one string per failed
     * constraint.
     */
    private static String describe(ConstraintViolation<Raw> violation) {
        return violation.getPropertyPath() + ": " + violation.getMessage();
    }
}
