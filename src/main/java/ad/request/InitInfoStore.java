/*
 * Keeps the init info string, the time it was requested and a bridge refresh flag in the
 * SharedPreferences file "AdInitInfoManData", all through static methods. Each method catches and
 * logs any exception, and the getters then fall back to "", 0 or REFRESH_NONE. setInitInfo writes
 * the string and its time in one commit so they stay paired; removeInitInfo removes just those two
 * keys, and removeAll clears the whole file, flag included.
 */
package ad.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mmc.man.data.AdData;

import ad.visibility.Logger;

public class InitInfoStore {
    /**
     * The two flag values stored under "bridgeRefresh"; REFRESH_NONE is also what isRefresh
     * returns when the key is missing.
     */
    public final static String REFRESH_NONE = "0";
    public final static String REFRESH = "1";

    /**
     * InitInfo 값과 요청 시간 저장
     */
    public static void setInitInfo(Context c, String value, long curTime){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                SharedPreferences.Editor editor = pref.edit();
                if(editor != null){
                    Logger.debug("setInitInfo : initInfoRequestTime");
                    Logger.debug("setInitInfo curTime: " + curTime);
                    Logger.debug("setInitInfo : initInfo");
                    Logger.debug("setInitInfo value: " + value);
                    editor.putLong("initInfoRequestTime",curTime);
                    editor.putString("initInfo", value);
                    editor.commit();
                }
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.setInitInfo : " + Log.getStackTraceString(e));
        }
    }

    /**
     * 데이터 리턴
     */
    public static String getInitInfo(Context c){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                Logger.debug("getInitInfo : initInfo");
                return pref.getString("initInfo", "");
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.getInitInfo : " + Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Returns 0 when nothing is stored or on error; the value is a boxed Long.
     */
    public static Long getinitInfoRequestTime(Context c){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                Logger.debug("getinitInfoRequestTime : initInfoRequestTime");
                return pref.getLong("initInfoRequestTime",0);

            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.getinitInfoRequestTime : " + Log.getStackTraceString(e));
        }
        return (long)0;
    }

    /**
     * adData, value and curTime are only logged; only the two init keys are removed and
     * "bridgeRefresh" is kept.
     */
    public static void removeInitInfo(Context c, AdData adData, String value, long curTime){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                SharedPreferences.Editor editor = pref.edit();
                if(editor != null){
                    Logger.debug("InitInfo : initInfoRequestTime");
                    Logger.debug("InitInfo curTime: " + curTime);

                    Logger.debug("InitInfo : initInfo");
                    Logger.debug("InitInfo value: " + value);
                    editor.remove("initInfoRequestTime");
                    editor.remove("initInfo");
                    editor.commit();
                }
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.removeInitInfo : " + Log.getStackTraceString(e));
        }
    }

    /**
     * clear removes every key in this file, so afterwards isRefresh returns REFRESH_NONE as well.
     */
    public static void removeAll(Context c){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                SharedPreferences.Editor editor = pref.edit();
                if(editor != null){
                    editor.clear();
                    editor.commit();
                }
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.removeAll : " + Log.getStackTraceString(e));
        }
    }

    /**
     * Any string is stored as given and isRefresh returns it unchanged, so callers comparing
     * against REFRESH should pass these constants.
     */
    public static void setRefresh(Context c, String isrefresh){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                SharedPreferences.Editor editor = pref.edit();
                if(editor != null){
                    Logger.error("mezzowebview : setRefresh : bridgeRefresh");
                    Logger.error("mezzowebview : isrefresh: " + isrefresh);
                    editor.putString("bridgeRefresh", isrefresh);
                    editor.commit();
                }
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.setRefresh : " + Log.getStackTraceString(e));
        }
    }

    public static String isRefresh(Context c){
        try{
            SharedPreferences pref = c.getSharedPreferences("AdInitInfoManData", Context.MODE_PRIVATE);
            if(pref != null){
                Logger.debug("isRefresh : bridgeRefresh");
                return pref.getString("bridgeRefresh", REFRESH_NONE);
            }
        }catch(Exception e){
            Logger.error("AdInitInfoSharedManager.isRefresh : " + Log.getStackTraceString(e));
        }
        return REFRESH_NONE;
    }

}
