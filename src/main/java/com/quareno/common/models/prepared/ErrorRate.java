/*
 * Maps the error_rate table to a Lombok entity holding a generated id, Long min and max values,
 * and a Double errorRate.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.EntityInterface;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "error_rate")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ErrorRate implements EntityInterface {

	/**
	 * IDENTITY generation leaves id null until the database assigns it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Long min;

	private Long max;

	@Column(name = "error_rate")
	private Double errorRate;

}
