/*
 * Reports the OS font hash signal only from a stored value. fetch loads an Integer through
 * CachedValue.load with the CACHE_TTL limit and throws SignalException when nothing is returned;
 * the cache given to the constructor is exposed through getStore.
 */
package fingerprint.signals;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class OsFontsHashInfo extends DeviceProperty implements CachedValue {
    public final EncryptedCache cache;

    public OsFontsHashInfo(EncryptedCache cache) {
        super(InfoType.OSFontsHash);
        this.cache = cache;
    }

    @Override
    public final EncryptedCache getStore() {
        return cache;
    }

    @Override
    public final Serializable fetch() {
        try {
            // The cast throws ClassCastException if the stored value is not an Integer. Like
            // SignalException, it is rethrown unchanged by sneakyThrow.
            Integer value = (Integer) load(CachedValue.CACHE_TTL);
            if (value != null) {
                return value;
            }
            throw new SignalException("cachedValue == null");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
