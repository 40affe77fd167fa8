/*
 * Maps record, header and footer lines to their raw classes through the one inherited reader. Only
 * the footer path validates its input first, throwing on a null or empty string.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.ChangeAddressFooterRaw;
import com.quareno.common.models.raw.mha.ChangeAddressRaw;

public class ChangeAddressParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(String rawString) throws Exception {
        // super.fileReader is the same field the footer method reads as fileReader, so all three
        // methods share one reader per service instance.
        return (Raw) super.fileReader.readSingleLine(rawString, ChangeAddressRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(String rawString) throws Exception {
        return  (RawHeader) super.fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // This check guards only the footer. A null or empty record or header line is passed on to
        // the reader as it is.
        if (rawString == null || rawString.isEmpty())
            throw new IllegalArgumentException("Unable to parse empty raw footer string.");
        return (RawFooter) fileReader.readSingleLine(rawString, ChangeAddressFooterRaw.class);
    }
}
