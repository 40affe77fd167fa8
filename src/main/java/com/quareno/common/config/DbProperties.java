/*
 * Holds the Oracle connection settings that Spring Boot binds from properties under the
 * oracle.datasource prefix, such as oracle.datasource.url, by calling the public setters. Other
 * code then reads them back through the getters. Every setting, the port included, is kept as a
 * String, so any parsing is left to the callers.
 */
package com.quareno.common.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix="oracle.datasource")
public class DbProperties {
    private String url;
    private String host;
    private String schema;
    /**
     * Kept as text like the other fields, and left null when the property is not set.
     */
    private String port;
    private String user;
    private String password;
    private String driver;
    private String sid;

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getSchema() {
        return schema;
    }

    public String getPort() {
        return port;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getDriver() {
        return driver;
    }

    public String getSid() {
        return sid;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public void setSchema(final String schema) {
        this.schema = schema;
    }

    public void setPort(final String port) {
        this.port = port;
    }

    public void setUser(final String user) {
        this.user = user;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setDriver(final String driver) {
        this.driver = driver;
    }

    public void setSid(final String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so it shows whatever binding set, with null for
        // settings that were left unset.
        return "DbProperties(url=" + this.getUrl() + ", host=" + this.getHost() + ", schema=" + this.getSchema() + ", port=" + this.getPort() + ", user=" + this.getUser() + ", password=" + this.getPassword() + ", driver=" + this.getDriver() + ", sid=" + this.getSid() + ")";
    }
}
