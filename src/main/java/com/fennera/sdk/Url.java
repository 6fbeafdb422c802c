package com.fennera.sdk;

/**
 * 광고 서버 주소의 앞부분: the code adds the host and path ("www.mediacategory.com/servlet/...").
 * With -Dbrilalin.adserver=http://127.0.0.1:9662 (the stand-in stubs/AdServer.java) every such
 * address becomes a path on that server, e.g. http://127.0.0.1:9662/www.mediacategory.com/servlet/...
 */
public class Url {
    /**
     * This is read once when the class loads. Setting the property afterwards changes nothing
     * unless the field is reassigned.
     */
    public static String DOMAIN_PROTOCOL = System.getProperty("brilalin.adserver") != null
            ? System.getProperty("brilalin.adserver") + "/" : "https://";
}
