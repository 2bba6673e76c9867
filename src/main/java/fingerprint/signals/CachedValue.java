/*
 * Gives repositories default store and load logic for an EncryptedCache that is keyed by the
 * repository's type. Implementers must also extend CommonRepository, because both default methods
 * cast this to it.
 */
package fingerprint.signals;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public interface CachedValue {

    /**
     * This is 999 days in milliseconds, which is 86,313,600,000.
     */
    long CACHE_TTL = TimeUnit.DAYS.toMillis(999);

    /**
     * obtaining cache provider
     *
     * @return data cache
     */
    EncryptedCache getStore();

    default void store(Serializable data) {
        EncryptedCache cache = getStore();
        CommonRepository repository = (CommonRepository) this;
        // A null value is written as a null entry rather than being wrapped.
        CacheEntry cacheEntry = data != null ? new CacheEntry(data) : null;
        cache.putEntry(repository.type, cacheEntry);

    }

    default Serializable load(long timeout) {
        EncryptedCache cache = getStore();
        CommonRepository repository = (CommonRepository) this;
        CacheEntry cacheEntry = cache.getEntry(repository.type);
        // An entry counts only while its timestamp plus timeout is later than now. For example, an
        // entry stored at 1000 with timeout 500 is returned until 1499 and gives null from 1500
        // on.
        if (cacheEntry != null && (cacheEntry.timestamp + timeout) > System.currentTimeMillis()) {
            return cacheEntry.value;
        }
        return null;
    }


}
