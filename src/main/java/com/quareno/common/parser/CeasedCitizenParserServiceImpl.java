/*
 * Parses lines into record, header and footer objects. Record and header parsing build a new
 * reader on every call, while footer parsing reuses the inherited reader and first rejects null or
 * empty input. Headers use the two-date header layout.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.CeasedCitizenFooterRaw;
import com.quareno.common.models.raw.mha.CeasedCitizenRaw;
import com.quareno.common.util.FileReader.FileReader;

import javax.validation.constraints.NotBlank;

public class CeasedCitizenParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // Each call gets its own reader object instead of the inherited one, so record parsing
        // shares no reader instance with footer parsing.
        return  (Raw) new FileReader().readSingleLine(rawString, CeasedCitizenRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) new FileReader().readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(@NotBlank String rawString) throws Exception {
        // Null and "" throw IllegalArgumentException before the reader sees them. A
        // whitespace-only line such as " " passes, because isEmpty tests only for length zero.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, CeasedCitizenFooterRaw.class);
    }
}
