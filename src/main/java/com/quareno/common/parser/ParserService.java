/*
 * Contract each file-type parser implements, turning one text line into a record, header or footer
 * object. Implementations may return null from parseToRawFooter.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;

public interface ParserService {
    Raw parseToRawObject(String rawString) throws Exception;
    RawHeader parseToRawHeader(String rawString) throws Exception;
    RawFooter parseToRawFooter(String rawString) throws Exception;
}
