/*
 * Reports the bearing of the best available location fix as a formatted string, backed by an
 * encrypted cache whose TTL comes from the Settings2 key. fetch returns the cached value only when
 * one exists and location cannot be read, because the manager is missing or location is disabled.
 * Otherwise it checks the fine-location permission, reads a fresh fix, and stores and returns the
 * formatted bearing. A missing permission, a missing manager or no fix throws SignalException.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;
import java.util.Locale;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.Settings2;

public final class HeadingSignal extends DeviceProperty implements CachedValue {
    public final Context context;
    public final EncryptedCache config;
    public final LocationManager locationManager;
    public final Settings2 signalKey;

    public HeadingSignal(Context context, EncryptedCache config, LocationManager locationManager, Settings2 signalKey) {
        super(InfoType.Heading);
        this.context = context;
        this.config = config;
        this.locationManager = locationManager;
        this.signalKey = signalKey;
    }

    @Override
    public EncryptedCache getStore() {
        return this.config;
    }

    @Override
    public Serializable fetch() {
        String str = (String) load(this.signalKey.cacheTtl);
        LocationManager locationManager = this.locationManager;
        if (str != null && (locationManager == null || !LocationHelper.isLocationEnabled(locationManager))) {
            return str;
        }
        // The permission is checked before the manager null check, so without the permission the
        // permission message wins even when the manager is missing.
        if (!EncryptedCache.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
            throw new SignalException("permission ACCESS_FINE_LOCATION was not granted");
        }
        if (locationManager != null) {
            Location bestLocation = LocationHelper.getBestLocation(locationManager);
            if (bestLocation == null) {
                throw new SignalException("bestLocation == null");
            }
            // Locale.US applies US number conventions whatever the device locale is.
            String format = String.format(Locale.US, "", Float.valueOf(bestLocation.getBearing()));
            store(format);
            return format;
        }
        throw new SignalException("mLocationManager == null");
    }
}
