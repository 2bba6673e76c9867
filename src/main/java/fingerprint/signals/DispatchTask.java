/*
 * Carries three untyped arguments and a kind code, and on run casts the arguments to the types
 * that kind expects. Kind 0 binds or queries a worker service, and kind 1 hands a metric-filled
 * builder to a transport. Kind 2 runs a runnable and logs a warning when it fails. Any other kind
 * writes trace data to a cache. Passing arguments of the wrong type for a kind fails with
 * ClassCastException only when run executes.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;

import io.sentry.SentryLevel;
import io.sentry.h2;

import java.util.concurrent.CountDownLatch;

import zone.bi.mobile.fingerprint.impl.cs.FpWorkerService;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Selects the branch in run; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int kind;

    public DispatchTask(final Object block, final Object zero,
                        final Object third, final int kind) {
        this.kind = kind;
        this.first = block;
        this.second = zero;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final zone.bi.mobile.fingerprint.impl.cs.b_2 cf = (zone.bi.mobile.fingerprint.impl.cs.b_2) this.first;
                final int[] types = (int[]) this.second;
                final CountDownLatch cd = (CountDownLatch) this.third;
                // A new result holder built from the types, the target and the latch replaces the
                // previous one before either path below.
                cf.b = new ServiceResultHolder(types, cf, cd);

                final Context context = cf.a;

                // When the flag is false, the worker service is bound with BIND_AUTO_CREATE and
                // the holder is not released here. When it is true and the remote handle is set,
                // the call's result goes to the holder, using -1 on RemoteException.
                if (!cf.d) {
                    context.bindService(new Intent(context, FpWorkerService.class), cf.e, Context.BIND_AUTO_CREATE);
                } else if (cf.c != null) {
                    int value;
                    try {
                        value = cf.c.a();
                    } catch (RemoteException e) {
                        value = -1;
                    }
                    cf.b.setResultAndRelease(value);
                }
                break;
            case 1:
                com.google.firebase.perf.transport.d transport = (com.google.firebase.perf.transport.d) first;
                NetworkRequestMetric metric = (NetworkRequestMetric) second;
                ApplicationProcessState state = (ApplicationProcessState) third;

                com.google.firebase.perf.v1.h.a_2 builder = com.google.firebase.perf.v1.h.C();
                builder.k();
                com.google.firebase.perf.v1.h.z(builder.b, metric);

                // The transport receives the builder together with the application process state.
                transport.d(builder, state);
                break;

            case 2:
                io.sentry.android.core.b_2 runner = (io.sentry.android.core.b_2) this.first;
                Runnable runnable = (Runnable) this.second;
                String name = (String) this.third;

                // Every Throwable, Errors included, is caught, so a failure never escapes this
                // task. The warning is logged only when a name was supplied; otherwise the failure
                // is silent.
                try {
                    runnable.run();
                } catch (Throwable t) {
                    if (name != null) {
                        runner.b.getLogger().d(SentryLevel.WARNING, "Failed to execute ".concat(name));
                    }
                }

                break;
            default:
                io.sentry.cache.g cache = (io.sentry.cache.g) this.first;
                h2 trace = (h2) this.second;
                io.sentry.e1 hub1 = (io.sentry.e1) this.third;
                // With no trace given, a fallback is built from the hub's scope values with the
                // name "default" and "auto" set on it. In both cases the result is written under
                // "trace.json".
                if (trace == null) {
                    io.sentry.Y0 scopes = hub1.r;
                    h2 traceFallback = new h2(scopes.a, scopes.b, "default", null);
                    traceFallback.i = "auto";
                    cache.e(traceFallback, "trace.json");
                } else {
                    cache.e(trace, "trace.json");
                }
                break;

        }
    }
}
