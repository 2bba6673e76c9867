/*
 * Reports the device altitude from the best available location fix as a string holding only the
 * integer part, backed by an encrypted cache whose TTL comes from the Settings2 key. fetch loads
 * the cached string first, but takes a fresh reading whenever there is no cached value or the
 * location manager exists and location is enabled. A fresh reading is stored and returned. A
 * missing fine-location permission, a missing manager or no fix throws SignalException.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.Settings2;

public final class AltitudeSignal extends DeviceProperty implements CachedValue {
    public final Context context;
    public final EncryptedCache config;
    public final LocationManager locationManager;
    public final Settings2 signalKey;

    public AltitudeSignal(Context context, EncryptedCache config, LocationManager locationManager, Settings2 signalKey) {
        super(InfoType.Altitude);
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
        // With location enabled, a cached value is ignored and overwritten, so the cache only
        // covers the times when location cannot be read.
        if (str == null || (locationManager != null && LocationHelper.isLocationEnabled(locationManager))) {
            if (!EncryptedCache.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                throw new SignalException("permission ACCESS_FINE_LOCATION was not granted");
            }
            if (locationManager != null) {
                Location bestLocation = LocationHelper.getBestLocation(locationManager);
                if (bestLocation == null) {
                    throw new SignalException("bestLocation == null");
                }
                String altitude = Double.toString(bestLocation.getAltitude());
                String truncated = "";
                // keep only the integer part
                if (!altitude.isEmpty() && altitude.contains(".")) {
                    // 46 is the character code of '.', so an altitude of 152.7 gives the string
                    // "152.7" and then "152".
                    truncated = altitude.substring(0, altitude.indexOf(46));
                }
                // Storing the truncated value lets later calls made while location is off return
                // it.
                store(truncated);
                return truncated;
            }
            throw new SignalException("mLocationManager == null");
        }
        return str;
    }
}
