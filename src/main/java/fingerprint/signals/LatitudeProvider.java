/*
 * Supplies the device latitude as a formatted string and keeps the last fresh reading in an
 * EncryptedCache through CachedValue's load and store. Errors that prevent a fresh reading throw
 * SignalException.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class LatitudeProvider extends DeviceProperty implements CachedValue {
    public final Context context;
    public final zone.bi.mobile.fingerprint.api.Settings2 config;
    public final LocationManager locationManager;
    public final EncryptedCache store;

    public LatitudeProvider(Context context, EncryptedCache store, LocationManager locationManager, zone.bi.mobile.fingerprint.api.Settings2 config) {
        super(InfoType.Latitude);
        this.context = context;
        this.store = store;
        this.locationManager = locationManager;
        this.config = config;
    }

    @Override // fingerprint.signals.CachedValue
    public final EncryptedCache getStore() {
        return this.store;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        // load is given the configured cacheTtl, and a non-null result is the cached latitude
        // string.
        String latitude = (String) load(this.config.cacheTtl);
        LocationManager locationManager = this.locationManager;
        // The cached value is used only when the manager is missing or location is off. With
        // location on, a fresh fix is always attempted even when a cached value exists.
        if (latitude != null && (locationManager == null || !LocationHelper.isLocationEnabled(locationManager))) {
            return latitude;
        }
        // The permission is checked before the manager, so a missing permission is reported ahead
        // of a null manager.
        if (!EncryptedCache.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            throw new SignalException("permission ACCESS_FINE_LOCATION was not granted");
        }
        if (locationManager == null) {
            throw new SignalException("mLocationManager == null");
        }
        Location location = LocationHelper.getBestLocation(locationManager);
        if (location == null) {
            throw new SignalException("bestLocation == null");
        }
        String formatted = LocationHelper.formatCoordinate(location.getLatitude());
        // Storing the fresh value lets later calls fall back to it once location is turned off.
        store(formatted);
        return formatted;
    }
}
