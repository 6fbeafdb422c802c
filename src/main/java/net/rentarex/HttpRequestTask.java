/*
 * Runs one NetworkRequest over HTTP on an AsyncTask worker thread and hands the outcome to the
 * request's own process method, together with the stored Context, Handler and error flag.
 * onPreExecute records whether the device is online and shows the optional progress listener.
 * doInBackground opens a POST or GET connection, sorts the status code or exception into a
 * NetworkRequest.RequestResult, and returns the same request object. onPostExecute or onCancelled
 * then hides the listener. Callers build the task, may set a ProgressListener, and start it
 * through request().
 */
package net.rentarex;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;

import ad.visibility.AppUtil;
import ad.visibility.Logger;
import app.request.NetworkRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

import javax.net.ssl.HttpsURLConnection;

@TargetApi(3)
public class HttpRequestTask extends AsyncTask<NetworkRequest, Integer, NetworkRequest> {
    /**
     * Overwritten in onPreExecute with the connectivity check; when false, doInBackground skips
     * the network entirely and calls onInternetNotSupport instead.
     */
    private boolean running = true;
    /**
     * Gates both showing and hiding; a listener set while this is false is never called.
     */
    private boolean progressBar = false;
    /**
     * Passed unchanged into every NetworkRequest.process call; this class never branches on it.
     */
    private boolean error = false;

    private Context context;

    private Handler handler;

    /**
     * Optional and may stay null, in which case the show and hide helpers do nothing.
     */
    private ProgressListener progressbarListener;

    public HttpRequestTask(Context context, Handler handler , boolean progressbar, boolean error) {
        setContext(context);
        setHandler(handler);
        setProgressBar(progressbar);
        setError(error);
    }

    /**
     * Read once when the class loads; both configure methods join the model and this release
     * string into the User-Agent header.
     */
    public static String mdeviceVersion = android.os.Build.VERSION.RELEASE;
    public static String mdeviceModel = android.os.Build.MODEL;

    /**
     * Writes the body bytes in the platform default charset; a null or empty body writes nothing,
     * so the POST goes out with no content.
     */
    private void writeBody(NetworkRequest request, OutputStream outst) throws IOException{
        if (request.getBody() != null && !request.getBody().equals("")) {
            outst.write(request.getBody().getBytes());
            outst.flush();
        }
    }

    /**
     * Must run before getOutputStream, because request properties can no longer be changed once
     * the connection is open. Redirects are not followed, so a 3xx reply reaches doInBackground as
     * a plain status code. doOutput is required for the later getOutputStream call to succeed.
     */
    private void configurePost(HttpURLConnection urlConnection, NetworkRequest request) throws ProtocolException {
        String user_agent = null;
        user_agent = mdeviceModel + " "+ mdeviceVersion + " Android OS MezzoSDKVer=2.0";

        urlConnection.setConnectTimeout(request.getConnectionTimeOut());
        urlConnection.setReadTimeout(request.getReadTimeout());
        urlConnection.setRequestMethod("POST");
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestProperty("User-Agent", user_agent);
        urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
        urlConnection.setRequestProperty("Accept-Encoding","gzip");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Cache-Control", "no-cache");

        Logger.debug("##########################################################");
        Logger.debug("# ConnectTimeout : " +request.getConnectionTimeOut());
        Logger.debug("# ReadTimeout : " +request.getReadTimeout());
        Logger.debug("# RequestMethod : POST");
        Logger.debug("# User-Agent : " + user_agent);
        Logger.debug("# Accept-Charset : UTF-8");
        Logger.debug("# Content-Type : application/json");
        Logger.debug("# Cache-Control : no-cache");
        Logger.debug("##########################################################");
    }
    /**
     * Same settings as configurePost, except for the GET method and no doOutput, so no body can be
     * written on this path.
     */
    private void configureGet(HttpURLConnection urlConnection, NetworkRequest request) throws ProtocolException {
        String user_agent = null;
        user_agent = mdeviceModel + " "+ mdeviceVersion + " Android OS MezzoSDKVer=2.0";

        urlConnection.setConnectTimeout(request.getConnectionTimeOut());
        urlConnection.setReadTimeout(request.getReadTimeout());
        urlConnection.setRequestMethod("GET");
        urlConnection.setDoInput(true);
        urlConnection.setInstanceFollowRedirects(false);
        urlConnection.setRequestProperty("User-Agent", user_agent);

        urlConnection.setRequestProperty("Accept-Encoding","gzip");

        urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Cache-Control", "no-cache");

        Logger.debug("##########################################################");
        Logger.debug("# ConnectTimeout : " +request.getConnectionTimeOut());
        Logger.debug("# ReadTimeout : " +request.getReadTimeout());
        Logger.debug("# RequestMethod : GET");
        Logger.debug("# User-Agent : " + user_agent);
        Logger.debug("# Accept-Charset : UTF-8");
        Logger.debug("# Content-Type : application/json");
        Logger.debug("# Cache-Control : no-cache");
        Logger.debug("##########################################################");
    }

    /**
     * Called from both onPostExecute and onCancelled, so the listener is hidden on the main thread
     * whichever way the task ends.
     */
    private void  hideProgressBar() {
        if (isProgressBar() && getProgressbarListener() != null) {
            getProgressbarListener().hide();
        }
    }
    /**
     * Called only from onPreExecute, on the main thread before the worker starts.
     */
    private void  showProgressBar() {
        if (isProgressBar() && getProgressbarListener() != null) {
            getProgressbarListener().show();
        }
    }

    /**
     * Uses only the first parameter. The success path never cancels, so onPostExecute follows it.
     * Every failure path calls cancel(true) before process, so AsyncTask runs onCancelled instead
     * and still hides the listener. Each process call is skipped if the task was already cancelled
     * from outside.
     */
    @Override
    protected NetworkRequest doInBackground(NetworkRequest... params) {
        NetworkRequest request = params[0];

        if(isRunning() )
        {
            if(!isCancelled())
            {
                HttpURLConnection conn = null;
                OutputStream outst = null;
                InputStream inns = null;

                try {
                    // Tags socket traffic from this worker thread so TrafficStats can attribute
                    // it.
                    TrafficStats.setThreadStatsTag(10000); //XXX : threadTag

                    if(request != null && request.getUrl() != null) {

                        //XXX : post
                        if("POST".equals(request.getMethod()))
                        {
                            // getOutputStream opens the connection itself, so on this path the
                            // later connect() call has no further effect.
                            conn = (HttpsURLConnection)request.getUrl().openConnection();

                            configurePost(conn,request);
                            outst = conn.getOutputStream();
                            writeBody(request,outst);

                        }
                        else //XXX : get
                        {
                            // Any method other than "POST", including null, is sent as a GET.
                            conn = (HttpURLConnection) request.getUrl().openConnection();
                            configureGet(conn,request);
                        }

                        if(conn != null)
                        {
                            conn.connect();
                            // Blocks until the response headers arrive, so a read timeout on the
                            // reply surfaces here as SocketTimeoutException.
                            int statusCode = conn.getResponseCode();

                            Logger.debug("URL : " + request.getUrlString());
                            Logger.debug("HTTP statusCode : " + statusCode);

                            // The inclusive range 200..302 counts as success. For example, 302
                            // gives NETWORK_SUCCESS with the response stream, while 304 or 404
                            // give SERVER_FAIL with a null stream.
                            final int START_HTTP_LIMIT = 200;
                            final int END_HTTP_LIMIT = 302;
                            if(statusCode >= START_HTTP_LIMIT && statusCode <= END_HTTP_LIMIT)
                            {
                                if(!isCancelled())
                                {
                                    inns = conn.getInputStream();
                                    Logger.debug("HTTP_OK");

                                    // process gets the open stream and must finish reading it
                                    // before returning, since the stream is closed straight after.
                                    request.process(getContext(), inns, getHandler(),isError(), NetworkRequest.RequestResult.NETWORK_SUCCESS);
                                    inns.close();
                                }

                            }
                            else {
                                if(!isCancelled())
                                {
                                    Logger.debug("HTTP_FAIL");
                                    request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.SERVER_FAIL);
                                }
                            }
                            conn.disconnect();
                        }
                        else {
                            if(!isCancelled())
                            {
                                Logger.debug("HTTP_FAIL");
                                request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.SERVER_FAIL);
                            }
                        }
                    }//URL is NULL
                    else
                    {
                        Logger.debug("URL is Null");
                        if(!isCancelled())
                        {
                            // Marks the task cancelled so that onCancelled, not onPostExecute,
                            // runs after this method returns.
                            cancel(true);
                            request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.NETWORK_FAIL);
                        }
                    }
                } catch(SocketTimeoutException ste){
                    Logger.debug("SOCKETTIMEOUTEXCEPTION");
                    if(!isCancelled())
                    {
                        cancel(true);
                        request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.TIMEOUT);
                    }
                } catch(IOException e) {
                    Logger.debug("IOException");
                    e.printStackTrace();
                    if(!isCancelled())
                    {
                        cancel(true);
                        request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.SERVER_FAIL);
                    }
                } catch(Exception e) {
                    Logger.debug("ETC Exception :");
                    if(!isCancelled())
                    {
                        cancel(true);
                        request.process(getContext(), null, getHandler(),isError(), NetworkRequest.RequestResult.NETWORK_FAIL);
                    }
                }  finally {
                    // A close failure is only logged, because by this point the result has been
                    // delivered or the failure already reported.
                    if (outst != null) {
                        try {
                            outst.close();
                        } catch (IOException e) {
                            Logger.debug("HTTP_FAIL");
                        }
                    }
                }
            }
        }
        else {
            // Reached when onPreExecute found no connectivity, so no connection is attempted.
            if(!isCancelled())
            {
                // As above, onCancelled hides the progress bar on the main thread.
                cancel(true);
                request.onInternetNotSupport();
                Logger.debug("INTERNET NOT SUPPORT!");
            }
        }
        // Returns the same request object whatever the outcome; the callbacks pass it on only to
        // the superclass.
        return request;

    }

    @Override
    protected void onPostExecute(NetworkRequest networkRequest) {
        hideProgressBar();
        super.onPostExecute(networkRequest);
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    public Context getContext() {
        return context;
    }
    public Handler getHandler() {
        return handler;
    }

    public ProgressListener getProgressbarListener() {
        return progressbarListener;
    }

    public boolean isError() {
        return error;
    }
    public boolean isProgressBar() {
        return progressBar;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onCancelled() {
        hideProgressBar();
        super.onCancelled();
    }
    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so the connectivity result is already
        // stored when the worker reads running.
        setRunning(AppUtil.isOnline(getContext()));
        showProgressBar();
        super.onPreExecute();
    }

    /**
     * An AsyncTask can run only once, so each call needs a new instance. From Honeycomb on, plain
     * execute() queues tasks one after another on a serial executor. The thread pool is chosen
     * there so that several requests can run in parallel.
     */
    public void request(NetworkRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        } else {
            execute(request);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setProgressBar(boolean progressBar) {
        this.progressBar = progressBar;
    }
    public void setProgressbarListener(ProgressListener progressbarListener) {
        this.progressbarListener = progressbarListener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
    /**
     * Both methods are called on the main thread: show from onPreExecute, and hide from
     * onPostExecute or onCancelled.
     */
    public interface ProgressListener {
        public void show();
        public void hide();
    }

}
