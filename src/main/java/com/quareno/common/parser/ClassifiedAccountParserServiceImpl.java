/*
 * Parses record, header and footer lines of one file type using the inherited reader for all
 * three, with a single-date header layout. No method checks its input itself, so empty or null
 * lines reach the reader.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.cpfb.ClassifiedAccountFooterRaw;
import com.quareno.common.models.raw.cpfb.ClassifiedAccountRaw;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;

import javax.validation.constraints.NotBlank;

public class ClassifiedAccountParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // @NotBlank is declared on every parameter here, but no code in this class enforces it.
        // Blank input fails or succeeds only as the reader decides.
        return (Raw) fileReader.readSingleLine(rawString, ClassifiedAccountRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) fileReader.readSingleLine(rawString, SingleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(@NotBlank String rawString) throws Exception {
        return (RawFooter) fileReader.readSingleLine(rawString, ClassifiedAccountFooterRaw.class);
    }
}
