/*
 * Base class that wires Hilt injection into a Huawei push message service. generatedComponent
 * creates one ServiceComponentManager on first use. onCreate injects the service through
 * HuaweiMessagingInjector before HmsMessageService.onCreate runs.
 */
package com.dornedex.mobileservices;

import com.huawei.hms.push.HmsMessageService;

public abstract class InjectableHuaweiService extends HmsMessageService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first callers share a single
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        if (!this.injected) {
            // Setting the flag first keeps injection to at most one time. The cast expects the
            // subclass to be HuaweiMessagingService.
            this.injected = true;
            ((HuaweiMessagingInjector) generatedComponent()).injectService((HuaweiMessagingService) this);
        }
        // Injected fields are in place before the parent's onCreate runs.
        super.onCreate();
    }
}
