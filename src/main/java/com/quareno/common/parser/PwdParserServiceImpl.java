/*
 * Parses record, header and footer lines through the inherited reader, with a single-date header
 * layout. Header and footer input are both checked for null or empty before parsing, while record
 * lines are passed on unchecked.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;
import com.quareno.common.models.raw.msf.PwdFooterRaw;
import com.quareno.common.models.raw.msf.PwdRaw;

public class PwdParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(String rawString) throws Exception {
        // No guard is applied to record lines, unlike the header and footer methods below.
        return (Raw) super.fileReader.readSingleLine(rawString, PwdRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(String rawString) throws Exception {
        // Null or "" throws IllegalArgumentException with a header-specific message.
        // Whitespace-only text passes, since isEmpty only checks length.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw header string.");
        return (RawHeader) fileReader.readSingleLine(rawString, SingleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // This is the same guard as for the header, with a footer message, so an empty footer
        // fails here rather than inside the reader.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, PwdFooterRaw.class);
    }
}
