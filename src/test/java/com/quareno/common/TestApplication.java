package com.quareno.common;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/** Stands in for the calling application: a Spring Boot application over com.quareno.common. */
@SpringBootApplication
public class TestApplication {
}
