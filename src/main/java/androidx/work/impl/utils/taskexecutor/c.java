/*
 * Implements b_2 over a caller-supplied ExecutorService. The constructor wraps the service once in
 * an o and derives b from that same o with h0.a, so b() and c() always return the same two objects
 * rather than building a new wrapper on each call as the interface default for b() would.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.o;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.C;
import kotlinx.coroutines.h0;

public final class c implements b_2 {
    /**
     * Handler bound to the main looper, created when the instance is created.
     */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final c$a d = new c$a(this);
    public final o a;
    public final C b;

    public c(@NonNull ExecutorService executorService) {
        o serialExecutor = new o(executorService);
        this.a = serialExecutor;
        // Built from the same o stored in a, so work sent through b and through c() reaches one
        // wrapper.
        this.b = h0.a(serialExecutor);
    }

    @Override
    @NonNull
    public final c$a a() {
        return this.d;
    }

    @Override
    @NonNull
    public final C b() {
        return this.b;
    }

    @Override
    @NonNull
    public final o c() {
        return this.a;
    }
}
