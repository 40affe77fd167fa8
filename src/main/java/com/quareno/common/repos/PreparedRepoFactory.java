/*
 * Maps each incoming file type to the repository that stores its prepared records, and to the
 * entity class those records use. The two switches must stay in step, so that a type mapped in
 * create maps in getRepoClass to the entity that repository handles, such as HDB_PROPERTY to
 * PropertyDetailRepoImpl and PropertyDetail. Unmapped types fail with EnumNotFoundException rather
 * than returning null.
 */
package com.quareno.common.repos;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.exceptions.EnumNotFoundException;
import com.quareno.common.models.prepared.FormB;
import com.quareno.common.models.prepared.MsfStatus;
import com.quareno.common.models.prepared.PersonDetail;
import com.quareno.common.models.prepared.PersonStatus;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.models.prepared.SelfEmployedIncome;
import com.quareno.common.repos.base.BaseRepository;

public class PreparedRepoFactory {
    /**
     * Private constructor, so only the static methods are used.
     */
    private PreparedRepoFactory() {
    }

    /**
     * Builds a fresh instance with new on each call, so Spring does not inject its fields. The
     * four MHA types other than MHA_NO_INTERACTION share PersonDetailRepoImpl, the two MSF types
     * share one repository, and so do the two self-employed income types.
     */
    public static BaseRepository create(FileTypeEnum fileTypeEnum) throws EnumNotFoundException {
        // A null argument fails with NullPointerException at the switch.
        switch (fileTypeEnum) {
            case HDB_PROPERTY:
                return new PropertyDetailRepoImpl();
            case MSF_PWD:
            case MSF_TRANSITIONAL_SHELTER:
                return new MsfStatusRepoImpl();
            case IRAS_FORM_B:
                return new FormBRepoImpl();
            case MHA_DEATH_DATE:
                return new PersonDetailRepoImpl();
            case MHA_NEW_CITIZEN:
                return new PersonDetailRepoImpl();
            case MHA_NO_INTERACTION:
                return new PersonStatusRepoImpl();
            case MHA_CHANGE_ADDRESS:
                return new PersonDetailRepoImpl();
            case MHA_PERSON_DETAIL_CHANGE:
                return new PersonDetailRepoImpl();
            case SINGPOST_SELF_EMPLOYED:
            case IRAS_DECLARED_NTI:
                return new SelfEmployedIncomeRepoImpl();
            default:
                throw new EnumNotFoundException("Add new repo for this case");
        }
    }

    /**
     * Returns the entity class that matches create's repository for the same type; a type missing
     * here throws even if create handles it.
     */
    public static Class getRepoClass(FileTypeEnum fileTypeEnum) throws EnumNotFoundException {
        switch (fileTypeEnum) {
            case HDB_PROPERTY:
                return PropertyDetail.class;
            case MSF_PWD:
            case MSF_TRANSITIONAL_SHELTER:
                return MsfStatus.class;
            case IRAS_FORM_B:
                return FormB.class;
            case MHA_DEATH_DATE:
                return PersonDetail.class;
            case MHA_NEW_CITIZEN:
                return PersonDetail.class;
            case MHA_CHANGE_ADDRESS:
                return PersonDetail.class;
            case MHA_PERSON_DETAIL_CHANGE:
                return PersonDetail.class;
            case MHA_NO_INTERACTION:
                return PersonStatus.class;
            case SINGPOST_SELF_EMPLOYED:
            case IRAS_DECLARED_NTI:
                return SelfEmployedIncome.class;
            default:
                throw new EnumNotFoundException("Add new class for this case");
        }
    }

}
