/*
 * Supplies a file hash that is computed off the calling thread. fetch returns the cached string if
 * present. Otherwise it queues a FileMd5Task on the shared single-thread executor and throws
 * CacheException, and the task later stores the result through this signal so that a later fetch
 * can return it. getSettings backs the SafeExecutor default that the task uses.
 */
package fingerprint.signals;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public final class ApplicationMd5Signal extends DeviceProperty implements TaskSource, SafeExecutor {
    public final Context context;
    public final EncryptedCache config;
    public final FingerprintSettings settings;

    public ApplicationMd5Signal(Context context, EncryptedCache config, FingerprintSettings settings) {
        super(InfoType.ApplicationMD5);
        this.context = context;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public BackgroundTask createTask() {
        return new FileMd5Task(this);
    }

    @Override
    public FingerprintSettings getSettings() {
        return this.settings;
    }

    @Override
    public EncryptedCache getStore() {
        return this.config;
    }

    @Override
    public Serializable fetch() {
        String str = (String) load(CachedValue.CACHE_TTL);
        if (str == null) {
            // compute the hash in the background; the value is available on a later call
            Runnable task = new FileMd5Task(this);
            TaskSource.executor.execute(task);
            throw new CacheException("cachedValue == null");
        }
        return str;
    }
}
