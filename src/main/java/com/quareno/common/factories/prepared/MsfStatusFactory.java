/*
 * Builds MsfStatus test entities either keyed by a generated NRIC and batch, or through a builder
 * preset with a person, default bitemporal data and a random status type.
 */
package com.quareno.common.factories.prepared;

import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.factories.AbstractFactory;
import com.quareno.common.models.Batch;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.util.CDFaker;

import java.util.ArrayList;
import java.util.List;

public class MsfStatusFactory extends AbstractFactory {
	/**
	 * The type is always PERSONS_WITH_DISABILITIES; no person or bitemporal data is set.
	 */
	public static MsfStatus build(Batch batch) {
		return MsfStatus.builder()
				.batch(batch)
				.nric(CDFaker.validNric())
				.type(MsfStatusTypeEnum.PERSONS_WITH_DISABILITIES)
				.build();
	}

	/**
	 * Returns an empty list when size is zero or negative.
	 */
	public static List<MsfStatus> build(Batch batch, int size) {
		List<MsfStatus> list = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			list.add(build(batch));
		}
		return list;
	}

	/**
	 * No batch and no NRIC are set here.
	 */
	public static MsfStatus.MsfStatusBuilder builder() {
		return MsfStatus.builder()
				.person(PersonFactory.build())
				.biTemporalData(BiTemporalDataFactory.build())
				.type(MsfStatusTypeEnum.values()[rand.nextInt(MsfStatusTypeEnum.values().length)]);
	}
}
