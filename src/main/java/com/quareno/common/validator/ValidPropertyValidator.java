/*
 * Cross-checks a property record's type, flat type, shop-house tag and living-quarters value. It
 * adds one message to the context per broken rule and returns false if any rule fails. The
 * flat-type rules run only when type and flat type are both set. The shop-house rules run only
 * when all four fields are set, which keeps their equals calls off null fields. The last rule runs
 * unguarded and handles its own nulls. Rules do not stop at the first failure, so one record can
 * report several messages.
 */
package com.quareno.common.validator;

import com.quareno.common.enums.property.FlatType;
import com.quareno.common.enums.property.PropertyType;
import com.quareno.common.enums.property.ShopHouseLQ;
import com.quareno.common.enums.property.ShopHouseTag;
import com.quareno.common.models.validated.hdb.PropertyValidated;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import lombok.extern.slf4j.Slf4j;

/**
 * Valid property validator.
 *
 */
@Slf4j
public class ValidPropertyValidator implements ConstraintValidator<ValidProperty, Object> {

    @Override
    public void initialize(final ValidProperty constraintAnnotation) {
    }

    @Override
    public boolean isValid(final Object o, final ConstraintValidatorContext constraintValidatorContext) {

        boolean isValid = true;

        // Disable the default error message
        constraintValidatorContext.disableDefaultConstraintViolation();

        final PropertyValidated property = (PropertyValidated) o;

        if (isPropertyTypeWithFlatType(property)) {

            // An HDB property must not have the SPACE flat type.
            if (isInvalidHdbFlatType(property)) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate("Invalid HDB flat type.")
                        .addConstraintViolation();
                isValid = false;
            }

            // With a NOT_SHOP_HOUSE tag, NON_HDB and PREWAR_SIT_PSA properties must have the SPACE
            // flat type. A null tag skips this rule.
            if (isInvalidNonHdbPrewarSitPsaFlat(property)) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate("Invalid non-HDB / Prewar / SIT / PSA flat type.")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        // The rules below dereference tag, living-quarters value, type and flat type, so they run
        // only after isShopHouse has confirmed all four are present.
        if (isShopHouse(property)) {

            if (isInvalidShopHousePropertyType(property)) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate("Invalid shop house property type.")
                        .addConstraintViolation();
                isValid = false;
            }

            if (isInvalidFlatTypeForNonHdbShopHouse(property)) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate("Invalid flat type for non-HDB shop house.")
                        .addConstraintViolation();
                isValid = false;
            }

            // Together with the NOT_OWNED_BY_HDB rule above, this leaves OWNED_BY_HDB as the only
            // tag whose living-quarters value may be something other than SPACE.
            if (isNotShopHouseAndHasLivingQuartersType(property)) {

                constraintValidatorContext
                        .buildConstraintViolationWithTemplate("Invalid shop house flat type.")
                        .addConstraintViolation();
                isValid = false;
            }
        }

        // This rule fires exactly when the living-quarters value is missing, so it cannot sit
        // under the isShopHouse guard. It shares its message with the NOT_SHOP_HOUSE rule.
        if (isInvalidShopHouseOwnedByHdb(property)) {

            constraintValidatorContext
                    .buildConstraintViolationWithTemplate("Invalid shop house flat type.")
                    .addConstraintViolation();

            isValid = false;
        }

        return isValid;
    }

    private boolean isInvalidShopHouseOwnedByHdb(final PropertyValidated property) {

        return (property.getShopHouseTag() != null && property.getShopHouseTag().equals(ShopHouseTag.OWNED_BY_HDB)
                && property.getShopHouseLq() == null);
    }

    private boolean isNotShopHouseAndHasLivingQuartersType(final PropertyValidated property) {

        return property.getShopHouseTag().equals(ShopHouseTag.NOT_SHOP_HOUSE)
                && !property.getShopHouseLq().equals(ShopHouseLQ.SPACE);
    }

    private boolean isInvalidFlatTypeForNonHdbShopHouse(final PropertyValidated property) {

        return property.getShopHouseTag().equals(ShopHouseTag.NOT_OWNED_BY_HDB)
                && !property.getShopHouseLq().equals(ShopHouseLQ.SPACE);
    }

    /**
     * For OWNED_BY_HDB and NOT_OWNED_BY_HDB tags, the property must be NON_HDB with flat type
     * SPACE. For example, an OWNED_BY_HDB tag on an HDB-type property is flagged, and so is a
     * NON_HDB property with any flat type other than SPACE.
     */
    private boolean isInvalidShopHousePropertyType(final PropertyValidated property) {

        return (property.getShopHouseTag().equals(ShopHouseTag.OWNED_BY_HDB)
                || property.getShopHouseTag().equals(ShopHouseTag.NOT_OWNED_BY_HDB))
                && (!property.getPropertyType().equals(PropertyType.NON_HDB)
                        || !property.getFlatType().equals(FlatType.SPACE));
    }

    /**
     * True whenever all four fields are non-null, whatever the tag value is, so the NOT_SHOP_HOUSE
     * rule below it also runs under this guard.
     */
    private boolean isShopHouse(final PropertyValidated property) {

        return (property.getShopHouseTag() != null && property.getShopHouseLq() != null
                && property.getPropertyType() != null && property.getFlatType() != null);
    }

    private boolean isInvalidHdbFlatType(final PropertyValidated property) {

        return property.getPropertyType().equals(PropertyType.HDB) && property.getFlatType().equals(FlatType.SPACE);
    }

    private boolean isInvalidNonHdbPrewarSitPsaFlat(final PropertyValidated property) {

        return property.getShopHouseTag() != null && property.getShopHouseTag().equals(ShopHouseTag.NOT_SHOP_HOUSE)
                && (property.getPropertyType().equals(PropertyType.NON_HDB)
                        || property.getPropertyType().equals(PropertyType.PREWAR_SIT_PSA))
                && !property.getFlatType().equals(FlatType.SPACE);
    }

    private boolean isPropertyTypeWithFlatType(final PropertyValidated property) {

        return (property.getPropertyType() != null && property.getFlatType() != null);
    }
}
