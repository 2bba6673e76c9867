/*
 * Reports a location status code as a string: "1" when neither fine nor coarse location permission
 * is held, "0" when a GPS provider exists, and "4" when the manager is null, has no GPS provider,
 * or throws.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class LocationStatusProvider extends DeviceProperty {
    public final Context context;
    public final LocationManager locationManager;

    public LocationStatusProvider(Context context, LocationManager locationManager) {
        super(InfoType.Status);
        this.context = context;
        this.locationManager = locationManager;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        Context context = this.context;
        boolean granted = EncryptedCache.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") || EncryptedCache.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        if (!granted) {
            return "1";
        }
        try {
            LocationManager locationManager = this.locationManager;
            if (locationManager != null) {
                // This call is inside the try, so any exception it raises, such as a
                // SecurityException, yields "4".
                locationManager.isProviderEnabled("gps");
                // The result here turns only on whether getProvider finds a GPS provider.
                if (locationManager.getProvider("gps") != null) {
                    return "0";
                }
            }
            return "4";
        } catch (Exception unused) {
            return "4";
        }
    }
}
