/*
 * Checks that the configured database URL is an in-memory H2 one matching the connection the
 * appDataSource bean opens. It also checks that this same bean backs the JPA EntityManagerFactory
 * and the datasource field of PersonIdRepository.
 */
package com.quareno.common.repos;

import static org.assertj.core.api.Assertions.assertThat;

import com.quareno.common.config.DbProperties;

import java.sql.Connection;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.orm.jpa.EntityManagerFactoryInfo;
import org.springframework.test.util.AopTestUtils;

/**
 * The oracle.datasource settings build the appDataSource bean, and that bean is the one JPA,
 * Spring Data and the appDataSource-injecting repositories run on.
 */
@SpringBootTest
class DataSourceWiringTest {

  @Autowired DbProperties props;
  @Autowired @Qualifier("appDataSource") DataSource appDataSource;
  @Autowired EntityManagerFactory emf;
  @Autowired PersonIdRepository personIdRepository;

  @Test
  void theRepositoriesRunOnTheConfiguredAppDataSource() throws Exception {
    assertThat(props.getUrl()).startsWith("jdbc:h2:mem:common");
    // try-with-resources returns the connection to the data source after reading its metadata.
    try (Connection connection = appDataSource.getConnection()) {
      // startsWith lets the configured URL carry more text after the URL the driver reports.
      assertThat(props.getUrl()).startsWith(connection.getMetaData().getURL());
    }
    // isSameAs checks the very same bean instance, not an equal one.
    assertThat(((EntityManagerFactoryInfo) emf).getDataSource()).isSameAs(appDataSource);
    // The repository bean may be a proxy; AopTestUtils unwraps it so the real object's field is
    // read.
    assertThat(((PersonIdRepository) AopTestUtils.getTargetObject(personIdRepository)).datasource).isSameAs(appDataSource);
  }
}
