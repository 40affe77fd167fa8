/*
 * Turns single text lines of a transitional shelter data file into raw record objects through the
 * inherited fileReader. It picks the shelter row class for body lines, DoubleDateHeaderRaw for the
 * header and the shelter footer class for the footer.
 */
package com.quareno.common.parser;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.models.raw.RawFooter;
import com.quareno.common.models.raw.RawHeader;
import com.quareno.common.models.raw.header.DoubleDateHeaderRaw;
import com.quareno.common.models.raw.msf.TransitionalShelterFooterRaw;
import com.quareno.common.models.raw.msf.TransitionalShelterRaw;

/**
 * Parser service for transitional shelter data.
 *
 */
public class TransitionalShelterParserServiceImpl extends AbstractParserService {

	@Override
	public Raw parseToRawObject(String rawString) throws Exception {
		// Unlike the header and footer methods, there is no null or empty check here before
		// reading.
		return (Raw) fileReader.readSingleLine(rawString, TransitionalShelterRaw.class);
	}

	@Override
	public RawHeader parseToRawHeader(String rawString) throws Exception {
		// Empty or null header input fails fast with IllegalArgumentException and never reaches
		// the reader.
		if (rawString == null || rawString.isEmpty()) {
			throw new IllegalArgumentException("Unable to parse empty raw header string.");
		}

		return (RawHeader) fileReader.readSingleLine(rawString, DoubleDateHeaderRaw.class);
	}

	@Override
	public RawFooter parseToRawFooter(String rawString) throws Exception {
		if (rawString == null || rawString.isEmpty()) {
			throw new IllegalArgumentException("Unable to parse empty raw footer string.");
		}

		return (RawFooter) fileReader.readSingleLine(rawString, TransitionalShelterFooterRaw.class);
	}
}
