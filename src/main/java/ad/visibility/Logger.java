/*
 * Static logging gate in which every level method does nothing unless ISLOG is set. When it is
 * set, the method writes to the Android log under the MZ_ tag and passes the message to appendLog.
 * When ISUPDATELOG is also set, appendLog adds a numbered, colour-coded HTML line to the shared
 * LOG string, and DESTROY empties that string along with its counter. The flags and the buffer are
 * plain static fields shared by every caller.
 */
package ad.visibility;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {

    public static final String TAG = "MZ_";
    public static String LOG = "";
    public static int LOGLINE = 0;

    public static boolean ISLOG;
    public static boolean ISUPDATELOG;

    public static boolean ISJAVALOG;

    public static void DESTROY() {
        LOGLINE = 0;
        LOG = "";
    }

    /**
     * Unknown types keep the default E57733 colour. LOGLINE is bumped before the line is built, so
     * after DESTROY a first call e("x") yields a white "1. " followed by x in CD0000 and a <br>.
     */
    private static void appendLog(String msg, String type) {
        if(ISUPDATELOG) {
            String btnColor = "E57733";
            if (TextUtils.equals("e", type)) {
                //메모장 기준 다크레드 , web - #CD0000
                btnColor = "CD0000";
            } else if (TextUtils.equals("d", type)) {
                //조금 더 어두운 황토색, web - #EF8B47
                btnColor = "EF8B47";
            } else if (TextUtils.equals("i", type)) {
                //연한 회색
                btnColor = "aaaaaa";
            } else if (TextUtils.equals("v", type)) {
                //연한 회색 gainsboro, web - #DCDCDC
                btnColor = "dcdcdc";
            } else if (TextUtils.equals("w", type)) {
                //약간 붉은 기가있는 회색
                btnColor = "E17878";
            }else if (TextUtils.equals("devLog", type)) {
                //보라
                btnColor = "DA70D6";
            }else if (TextUtils.equals("javascriptLog", type)) {
                //시안
                btnColor = "46D2D2";
            }

            LOGLINE++;
            LOG += "<font color='#FFFFFF'>" + LOGLINE + ". </font>" + "<font color='#" + btnColor + "'>" + msg + "</font><br>";
        }
    }

    public static final void d(String msg) {
        if(ISLOG) {
            Log.d(TAG, msg);
            appendLog(msg, "d");
        }
    }

    /**
     * Unlike the other methods, this writes at verbose level only when ISLOG is false, and it
     * never touches the HTML buffer.
     */
    public static final void devLog(String msg) {
        if(!ISLOG) {
            Log.v(TAG, msg);
        }
    }

    public static final void e(String msg) {
        if(ISLOG) {
            Log.e(TAG, msg);
            appendLog(msg, "e");
        }
    }

    /**
     * Returns an empty string when logging is off; otherwise it returns the current time as
     * yyyy/MM/dd HH:mm:ss in the default locale.
     */
    public static final String getTime() {
        if(ISLOG) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            return sdf.format(new Date(System.currentTimeMillis()));
        }else{
            return "";
        }
    }

    public static final void i(String msg) {
        if(ISLOG) {
            Log.i(TAG, msg);
            appendLog(msg, "i");
        }
    }

    /**
     * Needs both ISLOG and ISJAVALOG; the buffered line leaves out the MANJS LOG prefix.
     */
    public static final void javascriptLog(String msg) {
        if(ISLOG && ISJAVALOG) {
            Log.d(TAG, "MANJS LOG : "+msg);
            appendLog(msg, "javascriptLog");
        }
    }

    public static final void toast(Context context, String msg) {
        if(ISLOG) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void v(String msg) {
        if(ISLOG) {
            Log.v(TAG, msg);
            appendLog(msg, "v");
        }
    }

    public static final void w(String msg) {
        if(ISLOG) {
            Log.w(TAG, msg);
            appendLog(msg, "w");
        }
    }

    public static final void debug(String msg) {
        d(msg);
    }

    public static final void error(String msg) {
        e(msg);
    }

    public static final void warn(String msg) {
        w(msg);
    }
}
