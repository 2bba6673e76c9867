/*
 * Stateless static helpers: a check that location is on, a pick of the most accurate last fix,
 * fixed-precision coordinate text and an array-to-set copy.
 */
package fingerprint.signals;

import android.location.Location;
import android.location.LocationManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/** Location and small collection helpers the signals share. */
public final class LocationHelper {
    private LocationHelper() {
    }

    public static boolean isLocationEnabled(LocationManager manager) {
        // True when either the GPS or the network provider is on; other providers, such as
        // passive, are not counted.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The most accurate last known fix of the enabled providers, or null. */
    public static Location getBestLocation(LocationManager manager) {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location;
            // A provider that needs a permission the app lacks throws SecurityException; it is
            // skipped so the remaining providers are still tried.
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            // A smaller accuracy radius wins: fixes of 30 m and 12 m give the 12 m one, and on a
            // tie the earlier provider stays.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy())) {
                best = location;
            }
        }
        return best;
    }

    public static String formatCoordinate(double value) {
        // Locale.US keeps the decimal point a dot, so 55.7558 becomes "55.755800".
        return String.format(Locale.US, "%.6f", value);
    }

    public static <T> HashSet<T> toSet(T[] items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
