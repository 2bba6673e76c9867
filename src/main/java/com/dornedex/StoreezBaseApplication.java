/*
 * Base application that owns the dependency component and records start timing. Its onCreate marks
 * when onCreate began for Sentry's start metrics, injects the concrete application once, then runs
 * the platform onCreate and reports that creation finished. The component comes from
 * ApplicationComponentManager, built from a context module over this application and a DiModule.
 */
package com.dornedex;

import android.app.Application;
import android.os.SystemClock;

import com.dornedex.di.DiModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

public abstract class StoreezBaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(this), new DiModule()));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Keeps the injection from running twice if onCreate is called again on the same instance.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        AppStartMetrics appStartMetrics = AppStartMetrics.getInstance();
        // Uptime is read before the checks and injection below, so the recorded start does not
        // include that work.
        long appStartTimeMs = SystemClock.uptimeMillis();
        AppStartMetrics appStartMetrics1 = AppStartMetrics.getInstance();
        TimeSpan appStartSpan = appStartMetrics1.getApplicationOnCreateTimeSpan();
        // Records the start of Application.onCreate only once
        if (appStartSpan.getStartUptimeMs() == 0L) {
            appStartSpan.setStartedAt(appStartTimeMs);
            appStartMetrics1.registerLifecycleCallbacks(this);
        }
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentManager.generatedComponent())
                    .injectApplication((StoreezApplication) this);
        }
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
