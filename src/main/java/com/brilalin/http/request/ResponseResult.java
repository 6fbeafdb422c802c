/*
 * Wraps one call's outcome for RequestSeries: whether the status was in the 2xx range, the status
 * code, and the converted body. The body is kept as an Object, which callers cast back to the
 * model type of the matching Call.
 */
package com.brilalin.http.request;

import java.io.Serializable;

public class ResponseResult implements Serializable {
    private boolean isSuccessful;
    private int responseCode;
    /**
     * Null when the response was unsuccessful or carried no body, as with Call<Void>.
     */
    private Object responseData;

    public ResponseResult(boolean isSuccessful, int responseCode, Object responseData) {
        this.isSuccessful = isSuccessful;
        this.responseCode = responseCode;
        this.responseData = responseData;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseData() {
        return responseData;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    @Override
    public String toString() {
        return "ResponseResult{" +
                "isSuccessful=" + isSuccessful +
                ", responseCode=" + responseCode +
                ", responseData=" + responseData +
                '}';
    }
}
