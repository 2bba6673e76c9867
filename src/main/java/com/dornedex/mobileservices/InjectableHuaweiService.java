package com.dornedex.mobileservices;

import com.huawei.hms.push.HmsMessageService;

/**
 * Same lazy component and one-time injection as the Firebase base, for the HMS service.
 */
public abstract class InjectableHuaweiService extends HmsMessageService implements dagger.hilt.internal.b_2 {
    public volatile dagger.hilt.android.internal.managers.g componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.b_2
    public final Object e() {
        // Double-checked locking on componentLock, with a volatile field.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.g(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // Inject only once. The cast needs this to be a HuaweiMessagingService.
        if (!this.injected) {
            this.injected = true;
            ((HuaweiMessagingInjector) e()).injectService((HuaweiMessagingService) this);
        }
        // Fields are injected before super.onCreate runs.
        super.onCreate();
    }
}
