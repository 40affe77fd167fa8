/*
 * Spring Data repository for Batch; the derived finder returns batches that have the given status
 * and whose received file is any of the listed files.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.enums.BatchStatusEnum;
import com.quareno.common.models.Batch;
import com.quareno.common.models.FileReceived;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BatchJpaRepo extends JpaRepository<Batch, Long> {

    List<Batch> findAllByStatusAndFileReceivedIn(BatchStatusEnum status, List<FileReceived> fileList);

}
