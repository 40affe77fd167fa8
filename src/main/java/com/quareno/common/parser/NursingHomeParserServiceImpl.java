/*
 * Parses record, header and footer lines with a single-date header layout. Record and header
 * parsing each create a new reader per call, while footer parsing validates that its input is not
 * null or empty and then uses the inherited reader.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.cpfb.NursingHomeFooterRaw;
import com.quareno.common.models.raw.cpfb.NursingHomeRaw;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;
import com.quareno.common.util.FileReader.FileReader;

import javax.validation.constraints.NotBlank;

public class NursingHomeParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // Creating a reader on every call gives each record parse its own reader instance,
        // separate from the footer reader.
        return  (Raw) new FileReader().readSingleLine(rawString, NursingHomeRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) new FileReader().readSingleLine(rawString, SingleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // Null or "" throws IllegalArgumentException before any parsing. A string of only spaces
        // has non-zero length and still reaches the reader.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, NursingHomeFooterRaw.class);
    }
}
