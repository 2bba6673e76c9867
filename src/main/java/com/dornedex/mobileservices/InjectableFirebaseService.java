/*
 * Base class that wires Hilt injection into a Firebase messaging service. generatedComponent
 * creates one ServiceComponentManager on first use. onCreate injects the service through
 * FirebaseMessagingInjector before the parent's onCreate runs.
 */
package com.dornedex.mobileservices;

public abstract class InjectableFirebaseService extends com.google.firebase.messaging.FirebaseMessagingService
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field is read without the lock and read again
        // inside it, so concurrent first callers create only one manager.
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
            // The flag is set before injecting, so injection runs at most once per instance. The
            // cast expects the subclass to be FirebaseMessagingService.
            this.injected = true;
            ((FirebaseMessagingInjector) generatedComponent()).injectService((FirebaseMessagingService) this);
        }
        // Injection comes first so that injected fields are set before the parent's onCreate runs.
        super.onCreate();
    }
}
