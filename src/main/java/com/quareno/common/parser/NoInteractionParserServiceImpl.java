/*
 * Parses record, header and footer lines through the one inherited reader, using a two-date header
 * layout. None of the three methods checks its input, so the @NotBlank annotations are the only
 * statement that lines must be non-blank.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.NoInteractionFooterRaw;
import com.quareno.common.models.raw.mha.NoInteractionRaw;

import javax.validation.constraints.NotBlank;

public class NoInteractionParserServiceImpl extends AbstractParserService {

    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        return  (Raw) super.fileReader.readSingleLine(rawString, NoInteractionRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(@NotBlank String rawString) throws Exception {
        // Unlike most footer parsers here, this one throws no IllegalArgumentException on empty
        // input. Any failure comes from the reader.
        return (RawFooter) fileReader.readSingleLine(rawString, NoInteractionFooterRaw.class);
    }
}
