/*
 * Converts record, header and footer lines into raw objects through one shared inherited reader.
 * Headers use the two-date layout, and only footer input is checked for null or empty before
 * parsing.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.DeathDateFooterRaw;
import com.quareno.common.models.raw.mha.DeathDateRaw;

import javax.validation.constraints.NotBlank;

public class DeathDateParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(String rawString) throws Exception {
        // The record path declares no @NotBlank, unlike the header path below, and does no check
        // of its own.
        return (Raw) super.fileReader.readSingleLine(rawString, DeathDateRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // Null or "" throws IllegalArgumentException. A footer of spaces still passes, since
        // isEmpty only catches length zero.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, DeathDateFooterRaw.class);
    }
}
