/*
 * Reads FileReceived rows page by page, by their file detail, or by the batches they are linked
 * to.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.models.Batch;
import com.quareno.common.models.FileDetail;
import com.quareno.common.models.FileReceived;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FileReceivedJpaRepo extends JpaRepository<FileReceived, Long> {

    Page<FileReceived> findAll(Pageable pageable);

    /**
     * Among files linked to the batch, orders by receivedTimestamp descending and keeps the top
     * one, so the most recently received file is returned, or null when none is linked.
     */
    FileReceived findTopByBatchesOrderByReceivedTimestampDesc(Batch batch);

    List<FileReceived> findAllByFileDetailIn(List<FileDetail> fileTypes);

    List<FileReceived> findAllByBatchesIn(List<Batch> batches);

}
