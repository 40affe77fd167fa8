package com.quareno.common.repos.validated_data_jpa;

import com.quareno.common.enums.MsfStatusTypeEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.validated.msf.TransitionalShelterValidated;

import java.sql.Timestamp;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TransitionalShelterValidatedJpaRepo extends JpaRepository<TransitionalShelterValidated, Long> {

	/**
	 * Selects the records of the given batch from TransitionalShelterValidated whose nric is not present
	 * in the MsfStatus table with the given type and validTill
	 *
	 * @param batch
	 * @param enumType
	 * @param validTill
	 * @return TransitionalShelterValidated whose nric is not present in MsfStatus table with Enum type
	 */
	@SuppressWarnings("all")
	@Query(value = "Select tsv from TransitionalShelterValidated tsv where tsv.batch =:batch  and tsv.nric not in "
			+ "(Select nric from MsfStatus where type =:enumType and biTemporalData.businessTemporalData.validTill =:validTill)")
	public List<TransitionalShelterValidated> findTransitionalShelterValidatedsByNricNotInMsfStatus(Batch batch,
			MsfStatusTypeEnum enumType, Timestamp validTill);

	/**
	 * Derived query returns every record whose nric is outside the given list, across all batches,
	 * because no batch appears in the method name.
	 */
	public List<TransitionalShelterValidated> findTransitionalShelterValidatedsByNricNotIn(List<String> nrics);
	
	/**
	 * Spring Data interface projection: each result exposes only getNric, so callers of
	 * findAllByBatch read NRICs rather than full entities.
	 */
	interface NricsOnly {
		String getNric();
	}
	
	public List<NricsOnly> findAllByBatch(Batch batch);
}
