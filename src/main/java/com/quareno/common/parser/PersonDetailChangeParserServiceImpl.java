/*
 * Parses record, header and footer lines through three different readers: an extra instance field
 * for records, a new reader per call for headers, and the inherited reader for footers. Footer
 * input is rejected when null or empty. Headers use the two-date layout.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.PersonDetailChangeFooterRaw;
import com.quareno.common.models.raw.mha.PersonDetailChangeRaw;
import com.quareno.common.util.FileReader.FileReader;

import javax.validation.constraints.NotBlank;

public class PersonDetailChangeParserServiceImpl extends AbstractParserService {
    /**
     * This package-private reader lives alongside the inherited fileReader and serves only record
     * parsing.
     */
    FileReader instance = new FileReader();

    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // Records go through the extra reader, not the inherited one, so record and footer parsing
        // never share a reader object.
        return (Raw) instance.readSingleLine(rawString, PersonDetailChangeRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        // Each header parse creates a fresh reader.
        return (RawHeader) new FileReader().readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // Null or "" throws IllegalArgumentException. A whitespace-only footer passes this check,
        // because isEmpty tests length only.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, PersonDetailChangeFooterRaw.class);
    }
}
