/*
 * Wraps the one-character new-address indicator and picks the address row class that matches it.
 */
package com.quareno.common.models.raw.mha;

import com.quareno.common.models.BaseIndicator;
import com.quareno.common.models.raw.Raw;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NewAddressIndicatorRaw extends BaseIndicator
{
	private static final Logger log = LoggerFactory.getLogger(NewAddressIndicatorRaw.class);

	public NewAddressIndicatorRaw(String value) {
		super(value);
	}

	/**
	 * An empty value yields NewNcaAddressRaw, and C or Z yield NewMhaAddressRaw; a null indicator
	 * or any other value yields null.
	 */
	@Override
	public Class<? extends Raw> getMapper() {
		if (isIndicatorNull()) {
			return null;
		}

		switch (getValue()) {
			case "":
				return NewNcaAddressRaw.class;
			case "C":
			case "Z":
				return NewMhaAddressRaw.class;
			default:
				return null;
		}
	}

	@Override
	public String toString() {
		return getValue();
	}
}
