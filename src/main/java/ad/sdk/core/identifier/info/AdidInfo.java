/*
 * Holds one advertising ID string, fixed when built and read through getId.
 */
package ad.sdk.core.identifier.info;

/**
 * 광고 ID
 */
public class AdidInfo {
    private final String id;

    public AdidInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
