/*
 * Fills the advertising id signal's cache in the background. When the signal holds no value
 * younger than the shared cache TTL, it asks Google Play services for the advertising id info
 * using the signal's context and stores the returned id in that signal.
 */
package fingerprint.signals;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdRunnable extends BackgroundTask {

    public final AdvertisingIdSignal adStorage;

    public AdvertisingIdRunnable(AdvertisingIdSignal adStorage) {
        this.adStorage = adStorage;
    }

    public final void run() {
        Object cached = this.adStorage.load(CachedValue.CACHE_TTL);
        if (cached == null) {
            // the advertising id stays unset when Play services cannot provide it
            try {
                AdvertisingIdSignal storage = this.adStorage;
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(storage.context);
                // A null info stores nothing and leaves the signal as it was.
                if (info != null) {
                    storage.store(info.getId());
                }
            } catch (IOException e) {
            } catch (GooglePlayServicesNotAvailableException e) {
            } catch (GooglePlayServicesRepairableException e) {
            }
        }
    }

}
