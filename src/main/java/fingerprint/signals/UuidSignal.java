/*
 * Returns a cached random identifier. When the cache yields nothing under CachedValue.CACHE_TTL, a
 * new random UUID string is generated, stored and returned.
 */
package fingerprint.signals;

import java.io.Serializable;
import java.util.UUID;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class UuidSignal extends DeviceProperty implements CachedValue {
    public final EncryptedCache config;

    public UuidSignal(EncryptedCache config) {
        super(InfoType.AppKey);
        this.config = config;
    }

    @Override
    public EncryptedCache getStore() {
        return this.config;
    }

    @Override
    public Serializable fetch() {
        String str = (String) load(CachedValue.CACHE_TTL);
        if (str == null) {
            String uuid = UUID.randomUUID().toString();
            store(uuid);
            return uuid;
        }
        return str;
    }
}
