/*
 * Builds the query strings sent to the ad server and returns them passed through Aes256Cipher.
 * banner collects QueryParam entries from AdData and a fresh DeviceInfo in a fixed order, makeUrl
 * joins them into key=value pairs separated by &, and makeAES returns the encoded form. config
 * builds a short query the same way and embeds its encoded form as m_i in the init_info URL. The
 * params field is replaced at the start of each build, so one instance can be reused for several
 * requests in sequence.
 */
package ad.request;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.mmc.man.data.AdData;

import ad.visibility.AdConstants;
import ad.visibility.Aes256Cipher;
import ad.visibility.AppUtil;
import ad.visibility.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AdUrlBuilder {
    private Context context = null;
    /**
     * Reassigned at the start of banner and config so entries never carry over; two builds running
     * at once on one instance would write to the same list.
     */
    private ArrayList<QueryParam> params = new ArrayList<>();
    private AdData adData = null;

    public AdUrlBuilder(Context c, AdData adData){
        context = c;
        this.adData = adData;
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.N)
    public String banner(String adid, String sspType, boolean isEnc) throws UnsupportedEncodingException {
        params = new ArrayList<>();
        // Created per call, so device values reflect the state at request time.
        DeviceInfo deviceInfo = new DeviceInfo(context, adData);

        params.add(new QueryParam("a_publisher",String.valueOf(adData.getPublisher())));
        params.add(new QueryParam("a_media",String.valueOf(adData.getMedia())));
        params.add(new QueryParam("a_section",String.valueOf(adData.getSection())));
        // d_adid is added only when adid is non-empty according to AppUtil.checkNullString; config
        // applies the same rule.
        if(!AppUtil.checkNullString(adid)){
            params.add(new QueryParam("d_adid", adid));
        }

        // Values supplied by the caller are passed through AppUtil.getEncode, while the DeviceInfo
        // fallbacks are added as returned.
        if(!AppUtil.checkNullString(adData.getAppName())){
            params.add(new QueryParam("d_app_name", AppUtil.getEncode(adData.getAppName())));
        }else{
            params.add(new QueryParam("d_app_name", deviceInfo.getAppName()));
        }
        if(!AppUtil.checkNullString(adData.getAppId())){
            params.add(new QueryParam("d_app_id", AppUtil.getEncode(adData.getAppId()))); // app id (app패키지 명 ex : com.company.app)
        }else{
            params.add(new QueryParam("d_app_id", deviceInfo.getAppId()));
        }
        params.add(new QueryParam("d_app_ver", deviceInfo.getVersionName()));
        params.add(new QueryParam("i_banner_w", String.valueOf(adData.getAdAreaWidth())));
        params.add(new QueryParam("i_banner_h", String.valueOf(adData.getAdAreaHeight())));
        params.add(new QueryParam("i_inter_multi", "N"));
        params.add(new QueryParam("d_os_index", "3"));
        if(!AppUtil.checkNullString(adData.getKeyword())){
            params.add(new QueryParam("keyword", AppUtil.getEncode(adData.getKeyword())));

        }
        if(!AppUtil.checkNullString(adData.getUserAge())){
            params.add(new QueryParam("u_age", adData.getUserAge()));
        }
        if(!AppUtil.checkNullString(adData.getUserEmail())){
            params.add(new QueryParam("m2_ml_email", AppUtil.getEncode(adData.getUserEmail()))); // email
        }
        if(!AppUtil.checkNullString(adData.getAccount())){
            params.add(new QueryParam("u_ml_id", AppUtil.getEncode(adData.getAccount()))); // id
        }
        if(!AppUtil.checkNullString(adData.getUserGender())){
            params.add(new QueryParam("u_gender", adData.getUserGender()));
        }
        // Unlike age and gender, which are added only when present, the age level is always sent.
        params.add(new QueryParam("u_age_level", String.valueOf(adData.getUserAgeLevel())));
        // A new key from AppUtil.getUUIDKey on every call, so each request carries its own id.
        params.add(new QueryParam("i_request_id", AppUtil.getUUIDKey()));

        // The API mode decides how i_video_w and i_video_h are filled; for any mode other than
        // "2", "3" or "4" neither is sent.
        if("4".equals(adData.getApiMode())){        // =======================================  API MODE 4  ====
            if(!"ssp".equals(sspType)){
                // In this branch i_video_w is the larger device dimension and i_video_h the smaller
                // one. Example: a 1080x1920 size sends w=1920, h=1080.
                if(deviceInfo.getDeviceSize()[0] > deviceInfo.getDeviceSize()[1]){
                    params.add(new QueryParam("i_video_w", String.valueOf(deviceInfo.getDeviceSize()[0])));
                }else{
                    params.add(new QueryParam("i_video_w", String.valueOf(deviceInfo.getDeviceSize()[1])));
                }
                // Together with the branch above this sends the larger dimension as width and the
                // smaller as height; a square size sends the same value for both.
                params.add(new QueryParam("i_video_h", String.valueOf(Math.min(deviceInfo.getDeviceSize()[0], deviceInfo.getDeviceSize()[1]))));
                if(adData.getvCode() != null && !"".equals(adData.getvCode())){
                    params.add(new QueryParam("m_vcode", adData.getvCode()));
                }
                if(adData.getvCategory() != null && !"".equals(adData.getvCategory())){
                    params.add(new QueryParam("i_video_category", adData.getvCategory()));
                }
            }else{
                // For SSP the ad area size is sent instead of the device size.
                params.add(new QueryParam("i_video_w", String.valueOf(adData.getAdAreaWidth())));
                params.add(new QueryParam("i_video_h", String.valueOf(adData.getAdAreaHeight())));
            }
        }else if("2".equals(adData.getApiMode())){  // =========================================================== API MODE 2  ===
            // Widths under 640 are sent as given; 640 or more become 1024 while the height is
            // kept, e.g. 720x400 is sent as 1024x400.
            if (adData.getAdAreaWidth() < 640){
                params.add(new QueryParam("i_video_w", String.valueOf(adData.getAdAreaWidth())));
                params.add(new QueryParam("i_video_h", String.valueOf(adData.getAdAreaHeight())));
            } else {
                params.add(new QueryParam("i_video_w", String.valueOf(1024)));
                params.add(new QueryParam("i_video_h", String.valueOf(adData.getAdAreaHeight())));
            }
        }else if("3".equals(adData.getApiMode())){  // ========================================================= API MODE 3  ===
            if (adData.getAdAreaWidth() < 640){
                params.add(new QueryParam("i_video_w", String.valueOf(adData.getAdAreaWidth())));
                params.add(new QueryParam("i_video_h", String.valueOf(adData.getAdAreaHeight())));
            } else {
                params.add(new QueryParam("i_video_w", String.valueOf(1024)));
                params.add(new QueryParam("i_video_h", String.valueOf(adData.getAdAreaHeight())));
            }
        }
        params.add(new QueryParam("d_screen", deviceInfo.getScreen()));
        params.add(new QueryParam("d_maker", deviceInfo.getDeviceMaker()));
        params.add(new QueryParam("d_model", deviceInfo.getDeviceModel()));
        params.add(new QueryParam("d_carrier", deviceInfo.getCarrier()));
        params.add(new QueryParam("d_os", deviceInfo.getOS()));
        params.add(new QueryParam("d_osv", deviceInfo.getOSVersion()));
        // Raw device size in DeviceInfo's order, independent of the max/min ordering used for
        // i_video_w and i_video_h.
        params.add(new QueryParam("d_w", String.valueOf(deviceInfo.getDeviceSize()[0])));
        params.add(new QueryParam("d_h", String.valueOf(deviceInfo.getDeviceSize()[1])));
        params.add(new QueryParam("d_densty", String.valueOf(deviceInfo.getDensityDpi())));
        params.add(new QueryParam("d_orientation", deviceInfo.getOrientations()));
        params.add(new QueryParam("d_language", deviceInfo.getLanguage()));
        // Network and telephony values are sent only when isReadPhone returns "1". If one getter
        // throws, the entries added before it stay in the list and the rest of the query is still
        // built.
        try{
            if("1".equals(adData.isReadPhone())){
                params.add(new QueryParam("d_network_index", deviceInfo.getNetworkInfo()[0]));
                params.add(new QueryParam("d_network", deviceInfo.getNetworkInfo()[1]));
                params.add(new QueryParam("d_mcc", deviceInfo.getTeleInfo(0)));
                params.add(new QueryParam("d_mnc", deviceInfo.getTeleInfo(1)));
            }
        }catch(Exception e){
            Logger.error("apimanager.makeOriginAd : " + Log.getStackTraceString(e));
        }
        params.add(new QueryParam("d_sdk_v", deviceInfo.getSDKVersion()));
        // These SDK fields are fixed literal strings, sent the same on every device.
        params.add(new QueryParam("d_sdk_date", "20210419"));
        params.add(new QueryParam("d_sdk_minsdk", "23"));
        params.add(new QueryParam("d_sdk_targetsdk", "30"));
        params.add(new QueryParam("u_gps_flag", deviceInfo.getGpsFlag()));
        // u_gps_flag is always sent, but coordinates only when isLocation returns "1" and each
        // value is non-empty.
        if("1".equals(adData.isLocation())){
            if(!AppUtil.checkNullString(deviceInfo.getGeonlat())){
                params.add(new QueryParam("d_geo_lat", deviceInfo.getGeonlat()));
            }
            if(!AppUtil.checkNullString(deviceInfo.getGeolon())){
                params.add(new QueryParam("d_geo_lon", deviceInfo.getGeolon()));
            }
        }
        params.add(new QueryParam("d_used_type", deviceInfo.getUsedType()));
        params.add(new QueryParam("i_rich_flag",  "0"));
        // XML is requested only for mode 4 with an SSP type; every other combination asks for
        // JSON.
        if("4".equals(adData.getApiMode()) && "ssp".equals(sspType)){           // API MODE 4 & SSP
            params.add(new QueryParam("i_response_format", "xml"));
        }else{                                                                  // other
            params.add(new QueryParam("i_response_format", "json"));
        }
        params.add(new QueryParam("i_native_asset", adData.isNativeAssetModule()));
        if(!"".equals(adData.getStoreUrl())){
            String storeUrl = "";
            try{
                // The store URL is encoded as EUC-KR here because makeUrl adds values without
                // encoding; if encoding throws, an empty value is sent.
                storeUrl = URLEncoder.encode(adData.getStoreUrl(), "EUC-KR");
            }catch(Exception e){
                Logger.error("makeOriginAd2 : " + Log.getStackTraceString(e));
            }
            params.add(new QueryParam("i_app_storeurl", storeUrl));
        }
        // Added last; makeUrl writes its value without a key, so it should already hold key=value
        // pairs.
        if(!AppUtil.checkNullString(adData.getExternal())){
            params.add(new QueryParam("external", adData.getExternal()));
        }
        // Returns only the encoded query, not a full URL; the server address is used in makeAES
        // only for logging.
        return makeAES(makeUrl(params), isEnc);
    }

    /**
     * Sends only the ad id, the OS index and the response format, so this query stays small.
     */
    public String config(String adid, boolean isEnc) throws UnsupportedEncodingException {

        params = new ArrayList<>();

        if(!AppUtil.checkNullString(adid)){
            params.add(new QueryParam("d_adid", adid));
        }

        params.add(new QueryParam("d_os_index", "3"));
        params.add(new QueryParam("i_response_format", "json"));

        String urlParam = makeUrl(params);

        String srvUrl = "";
        // The "dev" request mode points at a fixed address; every other mode uses
        // AdConstants.DOMAIN. e_version=2 is appended outside the encoded part.
        if("dev".equals(adData.getRequestmode())){
            srvUrl = "http://203.0.113.10";
        }else{
            srvUrl = AdConstants.DOMAIN;
        }
        return srvUrl+"/init_info.mezzo"+"/?m_i="+makeAES(urlParam, isEnc)+"&e_version=2";
    }

    /**
     * srvUrl is only logged. The result is just AES_Encode of the query; the decode exists only to
     * log the round trip.
     */
    public String makeAES(String url, boolean isEnc) throws UnsupportedEncodingException {

        String srvUrl = "";

        if("dev".equals(adData.getRequestmode())){ srvUrl = " http://203.0.113.10/get_ad.mezzo/?"; }
        else{ srvUrl = AdConstants.DOMAIN+"/get_ad.mezzo/?";}

        Logger.debug("## 암호화 적용 전(full url) :"+srvUrl+url+"&e_version=2"+"\n\n");

        String encodedUrl = Aes256Cipher.AES_Encode(url, isEnc);
        Logger.debug(">>>암호화 :"+encodedUrl+"\n\n");
        String decodedUrl = Aes256Cipher.AES_Decode(encodedUrl, isEnc);
        Logger.debug(">>>복호화 :" + decodedUrl + "\n\n");
        return encodedUrl;

    }

    /**
     * Joins entries in list order, placing & before every entry but the first, e.g. [a=1, b=2]
     * gives "a=1&b=2"; an empty list gives "". Values are not encoded here.
     */
    public String makeUrl(ArrayList<QueryParam> paramList){
        StringBuilder sb = new StringBuilder();
        int arraySize = paramList.size();
        for(int i=0; i<arraySize; i++ ){
            QueryParam param = paramList.get(i);
            if(i > 0){
                sb.append("&");
            }

            // "external" carries a ready-made query fragment and is appended as is
            if("external".equals(param.getKey())){
                sb.append(param.getValue());
            }else{
                sb.append(param.getKey()).append("=").append(param.getValue());
            }
        }
        return sb.toString();
    }


}
