package com.quareno.common.config;

import javax.sql.DataSource;

import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * Defines the appDataSource that PersonIdRepository and DeleteDupPropertyRepository inject, built
 * from the oracle.datasource settings bound into DbProperties. Being primary, it is also the data
 * source of JPA and Spring Data, so every repository of the library runs on that database, and
 * Spring Boot does not create one of its own.
 */
@Configuration
public class DataSourceConfig {

    /**
     * Unset settings are skipped: with no driver, DataSourceBuilder picks the one the url names.
     */
    @Bean
    @Primary
    public DataSource appDataSource(DbProperties props) {
        return DataSourceBuilder.create()
                .url(props.getUrl())
                .username(props.getUser())
                .password(props.getPassword())
                .driverClassName(props.getDriver())
                .build();
    }
}
