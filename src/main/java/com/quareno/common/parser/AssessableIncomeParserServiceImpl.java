/*
 * Turns single text lines of one file type into record, header and footer objects by passing each
 * line to the inherited reader with a different target class. All three methods share that one
 * reader, and none checks its input before parsing.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.SingleDateRecordTypeHeaderRaw;
import com.quareno.common.models.raw.iras.AssessableIncomeFooterRaw;
import com.quareno.common.models.raw.iras.AssessableIncomeRaw;

import javax.validation.constraints.NotBlank;

public class AssessableIncomeParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // The cast throws ClassCastException if the reader returns something other than a Raw.
        // @NotBlank only declares a constraint, and nothing in this class enforces it.
        return (Raw) fileReader.readSingleLine(rawString, AssessableIncomeRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        // Headers here map to SingleDateRecordTypeHeaderRaw rather than the plain
        // SingleDateHeaderRaw used by several other services.
        return (RawHeader) fileReader.readSingleLine(rawString, SingleDateRecordTypeHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(@NotBlank String rawString) throws Exception {
        return (RawFooter) fileReader.readSingleLine(rawString, AssessableIncomeFooterRaw.class);
    }
}
