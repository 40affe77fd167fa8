/*
 * Converts record, header and footer lines of one file type to raw objects through the single
 * inherited reader, with a two-date header layout. Only footer parsing guards against null or
 * empty input before reading.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.hdb.PropertyFooterRaw;
import com.quareno.common.models.raw.hdb.PropertyRaw;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;

import javax.validation.constraints.NotBlank;

public class PropertyParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // @NotBlank here is a declaration only. This method passes blank or null input to the
        // shared reader without checking it.
        return (Raw) super.fileReader.readSingleLine(rawString, PropertyRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // The guard throws IllegalArgumentException for null or "". For example, " " has length
        // one, so it passes and is parsed.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, PropertyFooterRaw.class);
    }
}
