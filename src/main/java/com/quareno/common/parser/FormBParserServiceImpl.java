/*
 * Parses record and header lines through the inherited reader, using a header class of its own
 * rather than a shared date-header layout. Footer parsing returns null for any input.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.FormBHeaderRaw;
import com.quareno.common.models.raw.iras.FormBRaw;

import javax.validation.constraints.NotBlank;

public class FormBParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        return (Raw) fileReader.readSingleLine(rawString, FormBRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        // FormBHeaderRaw is the only header class here that no other service in this package uses.
        return (RawHeader) fileReader.readSingleLine(rawString, FormBHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // The argument is never read, so callers get null whether or not they pass a line.
        return null;    // Form B file does not have footer.
    }
}
