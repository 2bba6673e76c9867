// Stand-in for Huawei HMS location (com.huawei.hms:location, not served): no fixes arrive.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return new Task<>();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return new Task<>();
    }

    public Task<Location> getLastLocation() {
        return new Task<>();
    }
}
