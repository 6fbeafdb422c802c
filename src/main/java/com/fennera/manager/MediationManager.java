package com.fennera.manager;

import android.content.Context;

import com.fennera.sdk.callback.iFenneraMediationCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 미디에이션: walks the adapters the ad response lists in client[0].mediation
 * ([{"name":..., "unitId":...}, ...]), one at a time; a response without that list has one adapter,
 * "fennera", whose ad is the response's own data. Each adapter is handed to the callback with the
 * response; next() moves on when the caller could not show it.
 */
public class MediationManager {
    private JSONObject response;
    private JSONArray adapters;
    private int current;
    private iFenneraMediationCallback callback;

    public MediationManager(Context context, JSONObject response, String type) {
        // Nothing is loaded until LoadMediation supplies a callback.
        init(response);
    }

    public void init(JSONObject response) {
        this.response = response;
        current = 0;
        JSONArray client = response.optJSONArray("client");
        // Only the first client entry is read. A missing client, an empty array or a missing
        // mediation list falls back to the single "fennera" adapter.
        adapters = client != null && client.optJSONObject(0) != null ? client.optJSONObject(0).optJSONArray("mediation") : null;
        if (adapters == null) {
            adapters = new JSONArray();
            try {
                // Putting a non-null string on a fresh object does not throw; the catch only
                // satisfies the checked exception.
                adapters.put(new JSONObject().put("name", "fennera"));
            } catch (JSONException e) {
                LogPrint.d("MediationManager", e.toString());
            }
        }
    }

    public void LoadMediation(iFenneraMediationCallback callback) {
        // Stored before load(), which reports to it. An empty mediation array reaches the callback
        // as "No adapter".
        this.callback = callback;
        if (!load()) {
            callback.onAdFailedToLoad("No adapter");
        }
    }

    /**
     * Loads the next adapter; false when there is none left.
     */
    public boolean next() {
        // current may move past the end and stays there. Later calls keep returning false and
        // getCurMediationName returns "".
        current++;
        return load();
    }

    public String getCurMediationName() {
        JSONObject adapter = adapters.optJSONObject(current);
        return adapter == null ? "" : adapter.optString("name");
    }

    private boolean load() {
        JSONObject adapter = adapters.optJSONObject(current);
        if (adapter == null || callback == null) {
            return false;
        }
        // Every adapter receives the whole response as a string. A missing name or unitId reads as
        // "".
        callback.onLoadedAdData(response.toString(), new AdapterObject(adapter.optString("name"), adapter.optString("unitId")));
        return true;
    }
}
