/*
 * When run on any thread, posts an object built from this task and the number 5 to the main
 * thread's looper.
 */
package fingerprint.signals;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunnable extends BackgroundTask {

    public final LocationInfo dispatcher;

    public MainThreadRunnable(LocationInfo dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void run() {
        (new Handler(Looper.getMainLooper())).post(new androidx.compose.ui.platform.m(this, 5));
    }

}
