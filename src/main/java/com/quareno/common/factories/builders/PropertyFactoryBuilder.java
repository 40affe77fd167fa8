/*
 * Extends the base builder to grow a bundle centred on one Property. PropertyDetail, AnnualValue
 * and PersonProperty entries each start from their factory's prefilled builder and may be adjusted
 * by a callback. Each is then linked to the bundle's Property, given bitemporal data and stored
 * through saveOrUpdate. Every method returns this so that calls chain. buildAsMap adds one default
 * PropertyDetail and one default AnnualValue when none was built, which keeps the PropertyDetail
 * read in log present.
 */
package com.quareno.common.factories.builders;

import com.quareno.common.enums.EntityTypeEnum;
import com.quareno.common.factories.prepared.AnnualValueFactory;
import com.quareno.common.factories.prepared.BiTemporalDataFactory;
import com.quareno.common.factories.prepared.PersonFactory;
import com.quareno.common.factories.prepared.PersonPropertyFactory;
import com.quareno.common.factories.prepared.PropertyDetailFactory;
import com.quareno.common.factories.prepared.embeddables.PersonPropertyIdFactory;
import com.quareno.common.models.prepared.AnnualValue;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonProperty;
import com.quareno.common.models.prepared.PropertyDetail;
import com.quareno.common.repos.DatasourceRepository;

import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyFactoryBuilder extends AbstractFactoryBuilder {


    private static final Logger log = LoggerFactory.getLogger(PropertyFactoryBuilder.class);


    public PropertyFactoryBuilder(DatasourceRepository repo) {
        super(repo, EntityTypeEnum.PROPERTY);
    }

    /**
     * Redirects the key to the Property instead of the Person. The cast holds because the base
     * method returns this.
     */
    @Override
    public PropertyFactoryBuilder buildEntityKey(long entityKey) {
        return (PropertyFactoryBuilder) super.buildPropertyEntityKey(entityKey);
    }

    public PropertyFactoryBuilder buildPropertyDetail(FactoryBuilderInterface<PropertyDetail.PropertyDetailBuilder> factoryBuilderInterface) {
        return buildPropertyDetail(factoryBuilderInterface, null, null);
    }

    public PropertyFactoryBuilder buildPropertyDetail(FactoryBuilderInterface<PropertyDetail.PropertyDetailBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        PropertyDetail.PropertyDetailBuilder builder = PropertyDetailFactory.builder();
        // A null callback keeps the factory's defaults unchanged.
        PropertyDetail propertyDetail = factoryBuilderInterface == null ? builder.build() : factoryBuilderInterface.builder(builder).build();
        propertyDetail.setProperty(getProperty());
        // When validFrom is null, default bitemporal data is used and validTill is ignored.
        // Otherwise validTill is passed as given and may be null.
        propertyDetail.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build() : BiTemporalDataFactory.build(validFrom, validTill));
        // Calling this twice stores two PropertyDetails, and get still returns the first one.
        saveOrUpdate(PropertyDetail.class, propertyDetail);

        return this;
    }

    public PropertyFactoryBuilder buildAnnualValue(FactoryBuilderInterface<AnnualValue.AnnualValueBuilder> factoryBuilderInterface) {
        return buildAnnualValue(factoryBuilderInterface, null, null);
    }

    public PropertyFactoryBuilder buildAnnualValue(FactoryBuilderInterface<AnnualValue.AnnualValueBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        AnnualValue.AnnualValueBuilder builder = AnnualValueFactory.builder();
        AnnualValue annualValue = factoryBuilderInterface == null ? builder.build() : factoryBuilderInterface.builder(builder).build();
        // Replaces the random Property that AnnualValueFactory.builder put in with the bundle's
        // Property.
        annualValue.setProperty(getProperty());
        // Overrides the bitemporal data the factory builder already set, following the same null
        // rule as buildPropertyDetail.
        annualValue.setBiTemporalData(validFrom == null ? BiTemporalDataFactory.build() : BiTemporalDataFactory.build(validFrom, validTill));
        saveOrUpdate(AnnualValue.class, annualValue);

        return this;
    }

    public PropertyFactoryBuilder addPersonEntity(long personEntityKey, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> builder) {
        // The Person made from the key is only referenced through the identifier; it is not added
        // to the bundle.
        return addPersonEntity(PersonFactory.build(personEntityKey), builder);
    }
        
    public PropertyFactoryBuilder addPersonEntity(Person person, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> factoryBuilderInterface) {
        return addPersonEntity(person, factoryBuilderInterface, null, null);
    }
        
    public PropertyFactoryBuilder addPersonEntity(Person person, FactoryBuilderInterface<PersonProperty.PersonPropertyBuilder> factoryBuilderInterface, Timestamp validFrom, Timestamp validTill) {
        PersonProperty.PersonPropertyBuilder builder = PersonPropertyFactory.builder();
        PersonProperty personProperty = factoryBuilderInterface == null ? builder.build() : factoryBuilderInterface.builder(builder).build();

        // Without validFrom, the identifier reuses the bitemporal data the built PersonProperty
        // already carries. Otherwise it gets a new range stamped with the current time.
        personProperty.setIdentifier(PersonPropertyIdFactory.build(person, getProperty(), validFrom == null ? personProperty.getBiTemporalData() : BiTemporalDataFactory.build(validFrom, validTill)));
        saveOrUpdate(PersonProperty.class, personProperty);

        return this;
    }
 
        
    @Override
    public EntityBundle buildAsMap() {

        // Defaults are added only for classes still missing, so entities the caller built are
        // kept.
        if (!entityMap.contains(PropertyDetail.class)) {
            buildPropertyDetail(null);
        }

        if (!entityMap.contains(AnnualValue.class)) {
            buildAnnualValue(null);
        }

        return super.buildAsMap();
    }

    @Override
    protected void log() {
        // The id logged is the base Person's id, not the Property's.
        log.debug("[+] createPropertyGeneric(): id = " + getPerson().getPersonId() + ", postalCode = " + entityMap.get(PropertyDetail.class).getPostalCode());
    }

}
