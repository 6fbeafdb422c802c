/*
 * Callback that NetworkRequest uses to report each request's outcome or that internet is
 * unsupported.
 */
package app.request;

import android.content.Context;
import android.os.Message;

public interface RequestListener2 {

    void onConnection(Context context, NetworkRequest.RequestResult rState, NetworkRequest request, Message msg);

    void onInternetNotSupport(Context context, NetworkRequest request, Message msg);
}
