/*
 * Looks up FileDetail configuration by file type, or by matching an incoming file name against
 * stored name prefixes.
 */
package com.quareno.common.repos.jpa;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.models.FileDetail;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FileDetailJarJpaRepo extends JpaRepository<FileDetail, Long> {

    Optional<FileDetail> findByFileEnum(FileTypeEnum fileType);

    /**
     * Reverses the usual LIKE: the argument must start with the stored fileName, so stored ABC_
     * matches ABC_001.txt; a stored % or _ acts as a wildcard, and two matching rows make this
     * single-result call fail.
     */
    @Query(value = "SELECT fd FROM FileDetail fd WHERE :fileName LIKE CONCAT(fd.fileName, '%')")
    Optional<FileDetail> findByFileNameLike(@Param("fileName") String fileName);

    List<FileDetail> findAllByFileEnum(FileTypeEnum fileType);
}
