package com.brilalin.http;

public class HttpConfig {
    public static final String APP_NAME = "만세력";

}
