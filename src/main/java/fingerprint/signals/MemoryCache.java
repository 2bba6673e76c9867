/*
 * Keeps one CacheEntry per InfoType in an EnumMap; both methods are synchronized, so threads share
 * one consistent map.
 */
package fingerprint.signals;

import java.util.EnumMap;

import zone.bi.mobile.fingerprint.api.InfoType;

/** The signals' cache, kept in memory for the life of the process. */
public final class MemoryCache extends EncryptedCache {
    private final EnumMap<InfoType, CacheEntry> entries = new EnumMap<>(InfoType.class);

    @Override
    public synchronized CacheEntry getEntry(InfoType infoType) {
        return entries.get(infoType);
    }

    @Override
    public synchronized void putEntry(InfoType infoType, CacheEntry cacheEntry) {
        // Putting null removes the type's entry, so getEntry answers null for it again.
        if (cacheEntry == null) {
            entries.remove(infoType);
        } else {
            entries.put(infoType, cacheEntry);
        }
    }
}
