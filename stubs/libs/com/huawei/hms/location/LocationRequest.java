// Stand-in for Huawei HMS location (com.huawei.hms:location, not served).
package com.huawei.hms.location;

public class LocationRequest {
    private long interval;
    private long fastestInterval;
    private int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * This stub stores the fastest interval but has no getter for it, unlike HMS, whose
     * LocationRequest has getFastestInterval.
     */
    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() { return interval; }

    public int getPriority() { return priority; }
}
