package com.dornedex;

import android.app.Application;
import android.os.SystemClock;

import io.sentry.android.core.performance.AppStartMetrics;

public abstract class StoreezBaseApplication extends Application implements dagger.hilt.internal.b_2 {

    public final dagger.hilt.android.internal.managers.d componentManager =
            new dagger.hilt.android.internal.managers.d(new Object() {});

    @Override
    public final Object e() {
        return componentManager.e();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        AppStartMetrics appStartMetrics = AppStartMetrics.p;
        // Read before anything else so the recorded start excludes injection and super.onCreate.
        long appStartTimeMs = SystemClock.uptimeMillis();
        AppStartMetrics appStartMetrics1 = AppStartMetrics.b();
        io.sentry.android.core.performance.d appStartSpan = appStartMetrics1.e;
        // Records the start of Application.onCreate only once
        if (appStartSpan.c == 0L) {
            appStartSpan.c(appStartTimeMs);
            appStartMetrics1.g(this);
        }
        // The flag limits injection to one pass. It runs before super.onCreate, so fields are set
        // first. The cast requires the runtime class to be StoreezApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentManager.e())
                    .injectApplication((StoreezApplication) this);
        }
        super.onCreate();
        AppStartMetrics.c(this);
    }
}
