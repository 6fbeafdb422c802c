package com.fennera.sdk;

import android.content.Context;

/**
 * 웹뷰 광고 페이지: a page whose script asks the ad server for the unit's ads, shows the first one as
 * a linked image and tells the SDK through window.fenneraSDK (SuccessCallback / FailCallback).
 */
class SciptSource {

    /**
     * @param size "가로_세로" of the ad box, e.g. "320_480"
     */
    static String getMediationScript(Context context, String sno, String size) {
        // "320_480" becomes 320px by 480px. A size without "_" throws
        // ArrayIndexOutOfBoundsException.
        String[] box = size.split("_");
        FenneraSDK sdk = FenneraSDK.get(context);
        return page(sno, sdk == null ? "" : sdk.mediaCode, box[0] + "px", box[1] + "px");
    }

    /**
     * @param parts the unit id split at "_": the unit, then the media code
     */
    static String getUnitScript(Context context, String unitId, String[] parts) {
        // The ad fills the whole page at 100%. The context and unitId arguments are not read.
        return page(parts[0], parts[1], "100%", "100%");
    }

    private static String page(String unit, String mediaCode, String width, String height) {
        // Unit and media code go into the query and the script string unencoded, so they must not
        // contain quotes or "&".
        String request = Url.DOMAIN_PROTOCOL + "www.mediacategory.com/servlet/API/ver3.0/JSON/AD?s=" + unit + "&media_code=" + mediaCode;
        // The host must register a JavaScript interface named fenneraSDK before loading, since
        // both outcomes call it. A missing drcUrl falls back to purl, and a missing mimg_300_250
        // falls back to img.
        return "<html><head><meta name='viewport' content='width=device-width,initial-scale=1'></head>"
                + "<body style='margin:0'><a id='ad' target='_blank'><img id='img' style='width:" + width + ";height:" + height + ";object-fit:contain'></a>"
                + "<script>var x=new XMLHttpRequest();x.open('GET','" + request + "');"
                + "x.onload=function(){try{var d=JSON.parse(x.responseText).client[0].data[0];"
                + "document.getElementById('ad').href=d.drcUrl||d.purl;document.getElementById('img').src=d.mimg_300_250||d.img;"
                + "window.fenneraSDK.SuccessCallback();}catch(e){window.fenneraSDK.FailCallback();}};"
                + "x.onerror=function(){window.fenneraSDK.FailCallback();};x.send();</script></body></html>";
    }
}
