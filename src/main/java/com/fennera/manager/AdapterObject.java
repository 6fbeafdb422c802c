package com.fennera.manager;

/**
 * 미디에이션 어댑터: a name and unit id from the mediation list. Adapters of other ad networks
 * would load and show their own ads; this app carries none, so such an adapter never has an ad.
 */
public class AdapterObject {
    private final String name;
    private final String unitId;

    public AdapterObject(String name, String unitId) {
        this.name = name;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public String getUnitId() {
        return unitId;
    }

    /**
     * Always false, so callers never see a loaded ad from this object, and show() has nothing to
     * show.
     */
    public boolean isAdLoad() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
