/*
 * Serves the cellular signal type only from its encrypted cache. fetch loads a string, passing
 * CachedValue.CACHE_TTL to load, and returns it when present. Otherwise it fails with
 * SignalException.
 */
package fingerprint.signals;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class CachedValueSignal extends CommonRepository implements CachedValue {
    public final EncryptedCache cache;

    public CachedValueSignal(EncryptedCache encryptedCache) {
        super(InfoType.AgentSignalTypeCellular);
        this.cache = encryptedCache;
    }

    @Override // fingerprint.signals.CachedValue
    public final EncryptedCache getStore() {
        return this.cache;
    }

    @Override // fingerprint.signals.CommonRepository
    public final Serializable fetch() {
        try {
            String cachedValue = (String) load(CachedValue.CACHE_TTL);
            if(cachedValue != null) {
                return cachedValue;
            }
            throw new SignalException("cachedValue == null");
        } catch (Throwable thrown) {
            // The throwable keeps its own type, so callers see the SignalException above or
            // whatever load threw, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
