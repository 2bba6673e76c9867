/*
 * Produces the time of the device's best known location fix and caches it in an encrypted store.
 * fetch returns the cached value only when there is no location manager or location is turned off.
 * Otherwise it needs fine-location permission, asks LocationHelper for the best location, stores
 * the fix time as text and returns it. Failures surface as SignalException, rethrown without
 * wrapping.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class LocationTimeSignal extends CommonRepository implements CachedValue {
    public final Context context;
    public final EncryptedCache cache;
    public final LocationManager locationManager;
    public final zone.bi.mobile.fingerprint.api.Settings2 cacheKey;

    public LocationTimeSignal(Context context, EncryptedCache encryptedCache, LocationManager locationManager, zone.bi.mobile.fingerprint.api.Settings2 settings) {
        super(InfoType.Timestamp);
        this.context = context;
        this.cache = encryptedCache;
        this.locationManager = locationManager;
        this.cacheKey = settings;
    }

    @Override
    public final EncryptedCache getStore() {
        return cache;
    }

    @Override
    public final Serializable fetch() {
        try {
            String cachedValue = (String) load(cacheKey.cacheTtl);
            LocationManager locationManager = this.locationManager;
            // While location is enabled, a fresh reading is taken even if a value is cached. With
            // nothing cached and no manager, control falls through to the permission check and
            // then to the null-manager error.
            if (cachedValue != null && (locationManager == null || !LocationHelper.isLocationEnabled(locationManager))) {
                return cachedValue;
            } else if (!EncryptedCache.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                throw new SignalException("permission ACCESS_FINE_LOCATION was not granted");
            } else {
                if(locationManager == null) {
                    throw new SignalException("mLocationManager == null");
                }
                Location bestLocation = LocationHelper.getBestLocation(locationManager);
                if(bestLocation == null) {
                    throw new SignalException("bestLocation == null");
                }
                // getTime is the fix time in milliseconds since the epoch, kept as decimal text
                // both in the cache and in the return value.
                String valueOf = String.valueOf(bestLocation.getTime());
                store(valueOf);
                return valueOf;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
