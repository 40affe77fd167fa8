package com.quareno.common.repos.jpa;

import com.quareno.common.models.prepared.Property;

import org.springframework.data.jpa.repository.JpaRepository;

/** Repository for Property */
public interface PropertyJpaRepo extends JpaRepository<Property, Long>{
}
