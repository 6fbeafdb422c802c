package com.brilalin.http;

/**
 * SERVER is read once, when this class loads; setting the property afterwards has no effect.
 */
public class HttpConfig {
    public static final String APP_NAME = "만세력";

    /**
     * The app server's address without a port: its API is on 9660 and its pages and images on
     * 9661. Runs and tests point it at this machine with -Dbrilalin.server=http://127.0.0.1.
     */
    public static final String SERVER = System.getProperty("brilalin.server", "http://203.0.113.10");

}
