/*
 * Maps record, header and footer lines of one file type to raw objects through the inherited
 * reader, with a two-date header. Only the footer method rejects null or empty input before
 * parsing.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.NewCitizenFooterRaw;
import com.quareno.common.models.raw.mha.NewCitizenRaw;

import javax.validation.constraints.NotBlank;

public class NewCitizenParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // super.fileReader and the bare fileReader used below refer to one field, so all three
        // methods share a single reader.
        return (Raw) super.fileReader.readSingleLine(rawString, NewCitizenRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // IllegalArgumentException is thrown for null or "", but not for whitespace-only text,
        // since isEmpty checks length only.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, NewCitizenFooterRaw.class);
    }
}
