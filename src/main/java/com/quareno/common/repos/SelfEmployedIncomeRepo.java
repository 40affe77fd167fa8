/*
 * Query contract for SelfEmployedIncome records, finding those of a given person that repeat a
 * validated declared net trade income submission.
 */
package com.quareno.common.repos;

import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.models.validated.iras.DeclaredNtiValidated;
import com.quareno.common.repos.base.BaseRepositoryInterface;

import java.util.List;

public interface SelfEmployedIncomeRepo extends BaseRepositoryInterface<SelfEmployedIncome> {
    List<SelfEmployedIncome> findExistingSelfEmployedIncome(DeclaredNtiValidated declaredNtiValidated, Person person);
}
