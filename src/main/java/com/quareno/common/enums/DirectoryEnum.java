/*
 * Maps directory keys to the path prefixes they stand for, and each path ends in a slash.
 */
package com.quareno.common.enums;

public enum DirectoryEnum {

    HDB("HDB/"),
    /**
     * Shares its path with HDB, so toString and getDirectory cannot tell the two apart; name()
     * can.
     */
    HDB_VALID("HDB/");
    private String directory;

    DirectoryEnum(String pathname) {
        this.directory = pathname;
    }

    @Override
    public String toString() {
        return this.directory;
    }

    public String getDirectory() {
        return this.directory;
    }

}
