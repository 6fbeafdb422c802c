/*
 * Decides whether an ad call may run for a placement by storing, in the SharedPreferences file
 * named by prefsName, the earliest time in milliseconds at which the next call is allowed, under a
 * key built by getAdId from publisher, media and section. checkAdCall reads that time on a new
 * thread and sends message 1 (go) or 0 (stop) to the given handler. setAdCallNextTime, also on its
 * own thread, writes now plus an interval in seconds obtained through InitInfoScheduler. A key
 * that was never written reads as 0, so the first check always passes.
 */
package ad.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.mmc.man.data.AdData;

import ad.visibility.Logger;

import java.util.Calendar;

public class AdCallScheduler {

    /**
     * Shared by the getter and the setter so both read and write the same preferences file.
     */
    private String prefsName="AdManData";

    /**
     * 광고 콜 실행 가능 시간 조회
     */
    public void checkAdCall(final Context c, final AdData adData, final Handler h){
        // If either input is null, the handler gets 1 at once on the calling thread and no stored
        // time is read; h itself is not checked.
        if(c != null && adData != null){
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    long curTime = Calendar.getInstance().getTimeInMillis();
                    long checkTime = getAdCallNextTime(c, adData);
                    Logger.debug("checkAdCall id : "+getAdId(adData));
                    Logger.debug("checkAdCall currentTime : "+curTime);
                    Logger.debug("checkAdCall checkTime : "+checkTime);
                    // Example: stored time 5000 and now 4999 sends 0; now 5000 or later sends 1.
                    if(curTime >= checkTime){
                        Logger.debug("checkAdCall go");
                        h.sendEmptyMessage(1);
                    }else{
                        Logger.debug("checkAdCall stop");
                        h.sendEmptyMessage(0);
                    }
                }
            });
            thread.start();
        }else{
            Logger.debug("c is null & adData is null but checkAdCall go");
            h.sendEmptyMessage(1);
        }
    }

    /**
     * adData에 해당하는 광고 콜 가능 시간 리턴.
     */
    public Long getAdCallNextTime(Context c, AdData adData){
        // Runs synchronously on the caller's thread; checkAdCall calls it from its worker thread.
        SharedPreferences pref = c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if(pref != null){
            String id = getAdId(adData);
            Logger.debug("getAdCallNextTime id : "+id);
            long nextTime = pref.getLong(id, 0);
            Logger.debug("getAdCallNextTime nextTime : "+nextTime);
            return nextTime;
        }
        return (long) 0;
    }

    /**
     * adData에 해당하는 광고 콜 가능 시간 설정
     */
    public void setAdCallNextTime(final Context c, final AdData adData){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                app.schedule.InitInfoScheduler initinfoScheduler = new app.schedule.InitInfoScheduler();
                initinfoScheduler.init(c, adData);
                initinfoScheduler.InifInfoData();

                // Stays 0 when the init data is null, the interval is null or empty, or parsing
                // throws, which makes the stored time simply "now" so the next check passes.
                long interval = 0;
                try{
                    if (initinfoScheduler.data != null){
                        if (initinfoScheduler.data.getAb_interval() != null && !"".equals(initinfoScheduler.data.getAb_interval())){
                            interval = Long.parseLong(initinfoScheduler.data.getAb_interval());
                        }
                    }
                }catch(Exception e){
                    Logger.error("AdSharedManager setAdCallNextTime: " + Log.getStackTraceString(e));
                }

                SharedPreferences pref = c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                if(pref != null){
                    SharedPreferences.Editor editor = pref.edit();
                    if(editor != null){
                        // The interval is in seconds: "30" gives now + 30000 ms.
                        long nextTime = Calendar.getInstance().getTimeInMillis()+(interval*1000);
                        String id = getAdId(adData);
                        Logger.debug("setAdCallTime id : "+id);
                        Logger.debug("setAdCallTime nextTime: "+nextTime);
                        editor.putLong(id,nextTime);
                        // The write happens on this worker thread, so a checkAdCall started right
                        // after setAdCallNextTime may still read the old value.
                        editor.commit();
                    }
                }
            }
        });
        thread.start();
    }


    /**
     * a_publisher, a_media, a_section 으로 adData 에 해당하는 ID값을 리턴
     */
    public String getAdId(AdData adData){
        // The + runs before String.valueOf, so the result depends on the getters' return types:
        // strings are joined as text, numbers are added.
        return String.valueOf(adData.getPublisher()+adData.getMedia()+adData.getSection());
    }

}
