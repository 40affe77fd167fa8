package com.quareno.common.validator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The value must be one of the codes of enumClazz, that is the toString() of one of its
 * constants. Null passes, so pair with @NotNull where the field is required.
 */
@Target({ ElementType.METHOD, ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ValidEnumTypeValidator.class)
public @interface ValidEnumType {

    String message() default "Must be one of the codes of the expected enum";
    Class<?>[] groups() default {};
    Class<? extends Payload>[] payload() default {};

    // The enum whose constants give the accepted codes.
    Class<? extends Enum<?>> enumClazz();
}
