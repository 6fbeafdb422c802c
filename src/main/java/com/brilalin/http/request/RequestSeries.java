/*
 * Runs Retrofit calls one after another on a background thread and hands all the results to one
 * listener. The Builder collects the calls and the listener, and startRequest passes the list to
 * an AsyncTask. Its doInBackground executes each call synchronously and wraps each response in a
 * ResponseResult, keeping the order in which the calls were added. Its onPostExecute then reports
 * the list on the main thread.
 */
package com.brilalin.http.request;

import android.os.AsyncTask;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class RequestSeries {

    private List<Call<?>> requests;
    private OnTerminateListener listener;

    private RequestSeries(Builder builder) {
        this.requests = builder.requests;
        this.listener = builder.listener;
    }

    /**
     * Throws when no call was added. A Retrofit Call can be executed only once, so a built series
     * is meant to be started a single time.
     */
    public void startRequest() {
        if (requests.size() == 0) {
            throw new IllegalStateException("RequestSeries Size is 0!");
        }

        new RequestTask(listener).execute(requests);
    }

    public static class Builder {
        private List<Call<?>> requests;
        private OnTerminateListener listener;

        public Builder(OnTerminateListener listener) {
            this.listener = listener;
            requests = new ArrayList<>();
        }

        public Builder addRequest(Call<?> request) {
            requests.add(request);

            return this;
        }

        public RequestSeries build() {
            return new RequestSeries(this);
        }
    }

    public interface OnTerminateListener extends Serializable {
        void onTerminate(List<ResponseResult> results);
    }

    private final class RequestTask extends AsyncTask<List<Call<?>>, Void, List<ResponseResult>> {

        private OnTerminateListener listener;
        private List<ResponseResult> results;

        public RequestTask(OnTerminateListener listener) {
            this.listener = listener;
            results = new ArrayList<>();
        }

        @Override
        protected List<ResponseResult> doInBackground(List<Call<?>>... params) {
            for (Call<?> request : params[0]) {
                try {
                    Response<?> response = request.execute();

                    // HTTP error statuses do not stop the series. They are recorded with
                    // isSuccessful false and, as Retrofit does for unsuccessful responses, a null
                    // body.
                    results.add(new ResponseResult(response.isSuccessful(), response.code(), response.body()));
                } catch (SocketTimeoutException e) {
                    return null;
                } catch (IOException e) {
                    System.out.println(e.getMessage());
                    return null;
                }
            }

            return results;
        }

        @Override
        protected void onPostExecute(List<ResponseResult> results) {
            super.onPostExecute(results);
            listener.onTerminate(results);
        }
    }
}
