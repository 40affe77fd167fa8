/*
 * A type-level constraint, so MhaNewCitizenAddrOverseasCheckValidator is given the whole annotated
 * object and can weigh more than one field, and it declares only the three required attributes.
 */
package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check on a {@link com.quareno.common.models.validated.mha.NewCitizenValidated}. See
 * MhaNewCitizenAddrOverseasCheckValidator.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = MhaNewCitizenAddrOverseasCheckValidator.class)
public @interface MhaNewCitizenAddrOverseasCheck {

    String message() default "Address indicator C must go with an overseas MHA address type";
    /**
     * Empty by default, which puts the check in the Default group.
     */
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};
}
