/*
 * Selects the parser service for a file type. Each call builds a new service instance, so two
 * callers never share one service or its reader. Eighteen file types are mapped one-to-one to
 * implementation classes, and any other type ends in EnumNotFoundException.
 */
package com.quareno.common.parser;

import com.quareno.common.enums.FileTypeEnum;
import com.quareno.common.exceptions.EnumNotFoundException;

public class ParserServiceFactory {
    /**
     * The private constructor stops instantiation, so the static method is the only entry point.
     */
    private ParserServiceFactory() {
    }

    /**
     * Because a new service is returned on every call, callers that want to reuse one parser
     * across many lines should keep the returned instance rather than call this method again for
     * each line.
     */
    public static ParserService createWithFileType(FileTypeEnum fileType) throws EnumNotFoundException {
        // A null fileType makes this enum switch throw NullPointerException before any case is
        // tried, not EnumNotFoundException.
        switch (fileType) {
            case MSF_PWD:
                return new PwdParserServiceImpl();
            case MSF_TRANSITIONAL_SHELTER:
                return new TransitionalShelterParserServiceImpl();
            case HDB_PROPERTY:
                return new PropertyParserServiceImpl();
            // The services for IRAS_FORM_B and IRAS_DECLARED_NTI return null from
            // parseToRawFooter, so code using these two must not expect a footer object.
            case IRAS_FORM_B:
                return new FormBParserServiceImpl();
            case MHA_NO_INTERACTION:
                return new NoInteractionParserServiceImpl();
            case MHA_DEATH_DATE:
                return new DeathDateParserServiceImpl();
            case MHA_NEW_CITIZEN:
                return new NewCitizenParserServiceImpl();
            case MHA_BULK_CITIZEN:
                return new BulkCitizenParserServiceImpl();
            case IRAS_DECLARED_NTI:
                return new DeclaredNtiParserServiceImpl();
            case MHA_CHANGE_ADDRESS:
                return new ChangeAddressParserServiceImpl();
            case SINGPOST_SELF_EMPLOYED:
                return new SelfEmployedParserServiceImpl();
            case MHA_DUAL_CITIZEN:
                return new DualCitizenParserServiceImpl();
            case MHA_PERSON_DETAIL_CHANGE:
                return new PersonDetailChangeParserServiceImpl();
            case MHA_CEASED_CITIZEN:
                return new CeasedCitizenParserServiceImpl();
            case IRAS_ASSESSABLE_INCOME:
                return new AssessableIncomeParserServiceImpl();
            case CPFB_CLASSIFIED_ACCOUNT:
                return new ClassifiedAccountParserServiceImpl();
            case CPFB_NURSING_HOME:
                return new NursingHomeParserServiceImpl();
            case CPFB_LORONG_BUANGKOK:
                return new LorongBuangkokParserServiceImpl();
            // Any FileTypeEnum constant without a case above lands here. A new file type needs its
            // own case before this method can serve it.
            default:
                throw new EnumNotFoundException("Add new parser for this case.");
        }
    }
}
