/*
 * Parses record and header lines of a file type that has no footer. Header input is checked for
 * null or empty first, and footer parsing always returns null without reading the argument.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;
import com.quareno.common.models.raw.iras.DeclaredNtiRaw;

public class DeclaredNtiParserServiceImpl extends AbstractParserService {

    @Override
    public Raw parseToRawObject(String rawString) throws Exception {
        return (Raw) super.fileReader.readSingleLine(rawString, DeclaredNtiRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(String rawString) throws Exception {
        // This empty check guards only the header. Record lines are not checked before going to
        // the reader.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty Declared NTI raw header string.");
        return (RawHeader) fileReader.readSingleLine(rawString, SingleDateHeaderRaw.class);
    }

    // Declared NTI does not have footer
    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // Callers must handle a null footer here instead of expecting an object. The argument is
        // ignored, so even a non-empty string gives null.
        return null;
    }
}
