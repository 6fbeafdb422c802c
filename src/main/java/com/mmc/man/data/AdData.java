package com.mmc.man.data;

/**
 * 광고 요청 정보. major()로 광고 ID와 매체 정보를 넣고, 나머지 값은 선택이다. Values that are never set
 * read as "" (or 0), except the flags below whose defaults the request code relies on.
 */
public class AdData {
    /**
     * Strings start as "", so a getter returns null only if major() was given null.
     */
    private String id = "";
    private String apiMode = "";
    private int publisher;
    private int media;
    private int section;
    private String storeUrl = "";
    private String appId = "";
    private String appName = "";
    private int adAreaWidth;
    private int adAreaHeight;

    /**
     * "0" means not used. isPermission sets "1" to allow location or phone information.
     */
    private String location = "0";
    private String readPhone = "0";
    private String popup = "0";
    // "0": an interstitial is shown full screen or as a popup, outside the app's layout
    private String isInLayout = "0";
    /**
     * 0 until setUserAgeLevel is called.
     */
    private int userAgeLevel;

    // "0": the SDK draws the ad itself ("1" leaves drawing to the app)
    private String apiModule = "0";
    private String nativeAssetModule = "0";
    // "dev" would send requests to the test server; only real requests are made
    private String requestmode = "real";
    private String keyword = "";
    private String userAge = "";
    private String userEmail = "";
    private String account = "";
    private String userGender = "";
    private String vCode = "";
    private String vCategory = "";
    private String external = "";

    /**
     * 광고 기본 정보
     *
     * @param apiMode "1" 배너, "2" 전면, "3" 엔딩, "4" 동영상
     * @param width   광고 영역 가로(dp), height 세로(dp)
     */
    public void major(String id, String apiMode, int publisher, int media, int section, String storeUrl,
                      String appId, String appName, int width, int height) {
        // This overwrites the area size. setAdAreaWidth and setAdAreaHeight can change it
        // afterwards.
        this.id = id;
        this.apiMode = apiMode;
        this.publisher = publisher;
        this.media = media;
        this.section = section;
        this.storeUrl = storeUrl;
        this.appId = appId;
        this.appName = appName;
        this.adAreaWidth = width;
        this.adAreaHeight = height;
    }

    /**
     * 위치정보, 전화정보 사용 여부 ("1" 사용)
     */
    public void isPermission(String location, String readPhone) {
        this.location = location;
        this.readPhone = readPhone;
    }

    /**
     * The request can go out only with an id, a known API mode and the three ids from major().
     */
    public boolean passCheck() {
        // A null or "" id fails. Publisher, media and section start at 0, so the check fails until
        // major() sets all three positive. An apiMode of "5" also fails.
        return id != null && !"".equals(id)
                && ("1".equals(apiMode) || "2".equals(apiMode) || "3".equals(apiMode) || "4".equals(apiMode))
                && publisher > 0 && media > 0 && section > 0;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public void setIsInLayout(String isInLayout) {
        this.isInLayout = isInLayout;
    }

    public void setUserAgeLevel(int userAgeLevel) {
        this.userAgeLevel = userAgeLevel;
    }

    public void setAdAreaWidth(int adAreaWidth) {
        this.adAreaWidth = adAreaWidth;
    }

    public void setAdAreaHeight(int adAreaHeight) {
        this.adAreaHeight = adAreaHeight;
    }

    public String getId() {
        return id;
    }

    public String getApiMode() {
        return apiMode;
    }

    public int getPublisher() {
        return publisher;
    }

    public int getMedia() {
        return media;
    }

    public int getSection() {
        return section;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAdAreaWidth() {
        return adAreaWidth;
    }

    public int getAdAreaHeight() {
        return adAreaHeight;
    }

    /**
     * The is* getters return "0" or "1" strings, not booleans.
     */
    public String isLocation() {
        return location;
    }

    public String isReadPhone() {
        return readPhone;
    }

    public String isPopup() {
        return popup;
    }

    public String getIsInLayout() {
        return isInLayout;
    }

    public int getUserAgeLevel() {
        return userAgeLevel;
    }

    /**
     * There is no setter, so this always reads its initial "0"; the same holds for
     * nativeAssetModule, requestmode and the fields from keyword on.
     */
    public String getApiModule() {
        return apiModule;
    }

    public String isNativeAssetModule() {
        return nativeAssetModule;
    }

    public String getRequestmode() {
        return requestmode;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getUserAge() {
        return userAge;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getAccount() {
        return account;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getvCode() {
        return vCode;
    }

    public String getvCategory() {
        return vCategory;
    }

    public String getExternal() {
        return external;
    }
}
