/*
 * Produces the device speed as a string from the best known location, caching each reading in the
 * encrypted store returned by getStore. A cached value within the configured TTL is returned only
 * while location is disabled or there is no location manager; otherwise a fresh reading is taken.
 * Missing fine-location permission, a null manager or no known location each end in a
 * SignalException.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.Settings2;

public final class SpeedSignal extends DeviceProperty implements CachedValue {

    public final Context context;
    public final EncryptedCache permissionChecker;
    public final LocationManager locationManager;
    public final Settings2 sourceConfig;

    public SpeedSignal(Context context, EncryptedCache permissionChecker, LocationManager locationManager, Settings2 sourceConfig) {
        super(InfoType.Speed);
        this.context = context;
        this.permissionChecker = permissionChecker;
        this.locationManager = locationManager;
        this.sourceConfig = sourceConfig;
    }

    public final EncryptedCache getStore() {
        return this.permissionChecker;
    }

    public final Serializable fetch() {
        String cached = (String) this.load(this.sourceConfig.cacheTtl);
        LocationManager manager = this.locationManager;
        // With location enabled the cache is bypassed, so each call takes a new reading and
        // overwrites the stored value.
        if (cached != null && (manager == null || !LocationHelper.isLocationEnabled(manager))) {
            return cached;
        } else {
            if (!EncryptedCache.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                throw new SignalException("permission ACCESS_FINE_LOCATION was not granted");
            } else if (manager == null) {
                throw new SignalException("mLocationManager == null");
            } else {
                Location location = LocationHelper.getBestLocation(manager);
                if (location == null) {
                    throw new SignalException("bestLocation == null");
                } else {
                    // getSpeed gives metres per second as a float, so a speed of 1.5 is stored and
                    // returned as "1.5".
                    String speed = Double.toString(location.getSpeed());
                    this.store(speed);
                    return speed;
                }
            }
        }
    }

}
