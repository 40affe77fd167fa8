/*
 * Turns single text lines of a self-employed data file into raw record objects. It uses the
 * inherited fileReader with a different target class for body rows, the header and the footer, and
 * casts each result to the matching raw interface.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.SelfEmployedHeaderRaw;
import com.quareno.common.models.raw.singpost.SelfEmployedFooterRaw;
import com.quareno.common.models.raw.singpost.SelfEmployedRaw;

/**
 * Parser service for Self Employed data.
 *
 */
public class SelfEmployedParserServiceImpl extends AbstractParserService {


	@Override
	public Raw parseToRawObject(String rawString) throws Exception {
		// Body lines go to fileReader without the empty check that header and footer get, so a
		// null or empty line is handled however readSingleLine handles it.
		return (Raw) fileReader.readSingleLine(rawString, SelfEmployedRaw.class);
	}

	@Override
	public RawHeader parseToRawHeader(String rawString) throws Exception {
		// Rejects null or empty input before any reading, so callers get IllegalArgumentException
		// instead.
		if (rawString == null || rawString.isEmpty()) {
			throw new IllegalArgumentException("Unable to parse empty raw header string.");
		}

		return (RawHeader) fileReader.readSingleLine(rawString, SelfEmployedHeaderRaw.class);
	}

	@Override
	public RawFooter parseToRawFooter(String rawString) throws Exception {
		if (rawString == null || rawString.isEmpty()) {
			throw new IllegalArgumentException("Unable to parse empty raw footer string.");
		}

		return (RawFooter) fileReader.readSingleLine(rawString, SelfEmployedFooterRaw.class);
	}
}
