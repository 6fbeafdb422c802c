/*
 * Holds shared constants for ad requests: response formats, an OS code, script page URLs, protocol
 * prefixes, the ad server domain and the separators used for stored browser entries. DOMAIN is
 * read once, when the class is initialised, from the brilalin.adserver system property, and falls
 * back to the built-in host.
 */
package ad.visibility;

public class AdConstants {
    public static final String RESPONSE_FORMAT = "json";
    public static final String RESPONSE_SSP_MOVIE_FORMAT = "xml";
    public static final String OS_CODE = "3";

    public static String JS_URL = "https://static.sdkcdn.example/sdk/js/ver/200/contents.html";
    public static String JS_MOVIE_URL = "https://static.sdkcdn.example/sdk/js/ver/200/contents_movie.html";

    public static String REALPROTOCOL = "https://";
    public static String TESTPROTOCOL = "http://";
    /**
     * The ad server (init_info.mezzo, get_ad.mezzo). Runs and tests point it at this machine with
     * -Dbrilalin.adserver=http://127.0.0.1:9662 (the stand-in stubs/AdServer.java).
     */
    public static String DOMAIN= System.getProperty("brilalin.adserver", "https://tag.sdkhost.example");
    
    public static String adid = "";

    /**
     * 광고 권한 설정정보 url  /init_info.conf 
     */
    public static final String TESTURL = "http://203.0.113.10";
    public static final String URLPKGCONF = "/init_info.conf";
    
    public static final String STORE_BROWSER = "3";
    public static final String[] BROWSER_DEFAULT = {"com.android.chrome^com.google.android.apps.chrome.Main"};
    public static final String STORE_BROWSER_GUBUN = ";";
    /**
     * The caret is escaped because String.split takes a regex; splitting the default entry on it
     * gives a package name and an activity class.
     */
    public static final String STORE_BROWSER_DETAIL_GUBUN = "\\^";
}
