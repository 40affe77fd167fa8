package com.quareno.common.validator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks a code against the constants of the enum named by {@link ValidEnumType}. A text value is
 * valid when it equals, case-sensitively and as held (no trim), the toString() of one of the
 * constants; enums whose file code differs from the constant name override toString() to return
 * the code. A value that already is an enum constant is valid when it belongs to that enum.
 */
public class ValidEnumTypeValidator implements ConstraintValidator<ValidEnumType, Object> {

    private Class<? extends Enum<?>> enumClazz;

    private Set<String> acceptedValues = Collections.emptySet();

    @Override
    public void initialize(final ValidEnumType constraintAnnotation) {
        this.enumClazz = constraintAnnotation.enumClazz();
        // Built once per annotation use; getEnumConstants never returns null for an enum class.
        this.acceptedValues = Arrays.stream(this.enumClazz.getEnumConstants())
                .map(String::valueOf)
                .collect(Collectors.toSet());
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        // Null is left to @NotNull, as Bean Validation does.
        if (o == null) {
            return true;
        }

        // A typed field (e.g. a validated entity's enum column) is valid when it is a constant of
        // the expected enum.
        if (o instanceof Enum) {
            return this.enumClazz.isInstance(o);
        }

        return this.acceptedValues.contains(String.valueOf(o));
    }
}
