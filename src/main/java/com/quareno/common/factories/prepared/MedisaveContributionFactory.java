/*
 * Supplies a MedisaveContribution builder preset with a new person, default bitemporal data,
 * amount ten, today's transaction date and year 2019.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.prepared.MedisaveContribution;

import java.math.BigDecimal;
import java.time.LocalDate;

public class MedisaveContributionFactory extends AbstractFactory {
	public static MedisaveContribution.MedisaveContributionBuilder builder() {
		return MedisaveContribution.builder()
				.person(PersonFactory.build())
				.biTemporalData(BiTemporalDataFactory.build())
				.amount(BigDecimal.TEN)
				.transactionDate(toTimestamp(LocalDate.now()))
				.year((short) 2019);
	}
}
