/*
 * Parses record, header and footer lines with a single-date header layout. Record and header
 * parsing each build a new reader per call, while footer parsing uses the inherited reader. No
 * method checks for blank input itself.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.cpfb.LorongBuangkokFooterRaw;
import com.quareno.common.models.raw.cpfb.LorongBuangkokRaw;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;
import com.quareno.common.util.FileReader.FileReader;

import javax.validation.constraints.NotBlank;

public class LorongBuangkokParserServiceImpl extends AbstractParserService {
    @Override
    public Raw parseToRawObject(@NotBlank String rawString) throws Exception {
        // A fresh reader per call means record parsing never touches the inherited reader
        // instance.
        return (Raw) new FileReader().readSingleLine(rawString, LorongBuangkokRaw.class);
    }

    @Override
    public RawHeader parseToRawHeader(@NotBlank String rawString) throws Exception {
        return (RawHeader) new FileReader().readSingleLine(rawString, SingleDateHeaderRaw.class);
    }

    @Override
    public RawFooter parseToRawFooter(@NotBlank String rawString) throws Exception {
        // @NotBlank is only declared. A blank footer string is not rejected by this class and goes
        // to the inherited reader as it is.
        return (RawFooter) fileReader.readSingleLine(rawString, LorongBuangkokFooterRaw.class);
    }
}
