/*
 * Parses record, header and footer lines, each through a different reader. Records go through this
 * class's own instance field, headers through a new reader built on every call, and footers
 * through the inherited reader.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.mha.BulkCitizenFooterRaw;
import com.quareno.common.models.raw.mha.BulkCitizenRaw;
import com.quareno.common.util.FileReader.FileReader;

import javax.validation.constraints.NotBlank;

public class BulkCitizenParserServiceImpl extends AbstractParserService {
    /**
     * This package-private reader is separate from the inherited fileReader, and only record
     * parsing uses it.
     */
    FileReader instance = new FileReader();
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
       return  (Raw) instance.readSingleLine(rawString, BulkCitizenRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        // The header is read with a fresh reader on every call.
        return  (RawHeader) new FileReader().readSingleLine(rawString, DoubleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(String rawString) throws Exception {
        // Unlike the other two methods, no @NotBlank is declared and no empty check runs, so any
        // footer string, even null or empty, reaches the reader unchanged.
        return (RawFooter) fileReader.readSingleLine(rawString, BulkCitizenFooterRaw.class);
    }
}
