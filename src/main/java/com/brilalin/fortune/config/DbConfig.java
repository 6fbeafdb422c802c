/*
 * Constants for the app package name, its data directory path, and the database file name and
 * version.
 */
package com.brilalin.fortune.config;

public class DbConfig {

    public static final String PACKAGE_NAME = "com.brilalin";

    //Package paths
    public static final String ROOT_DIR = "/data/data/" + PACKAGE_NAME + "/";

    public static final String DATABASE_NAME = "perpetualcalendarlite.db";
    public static final int DATABASE_VERSION = 35;
}
