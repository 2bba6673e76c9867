/*
 * Gives every implementer one shared single-thread executor, so queued background tasks run one at
 * a time.
 */
package fingerprint.signals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface TaskSource extends CachedValue {
    ExecutorService executor = Executors.newSingleThreadExecutor();

    BackgroundTask createTask();
}
