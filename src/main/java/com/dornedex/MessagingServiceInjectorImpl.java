/*
 * Hands push-message services their dependencies from the shared AppComponent. The two platform
 * services each receive the notification manager, and the app's own messaging service receives the
 * JSON serializer and the profile repository. The class keeps no state besides the component.
 */
package com.dornedex;

import com.dornedex.domain.StoreezMessagingService;
import com.dornedex.mobileservices.FirebaseMessagingInjector;
import com.dornedex.mobileservices.FirebaseMessagingService;
import com.dornedex.mobileservices.HuaweiMessagingInjector;
import com.dornedex.mobileservices.HuaweiMessagingService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class MessagingServiceInjectorImpl implements
        FirebaseMessagingInjector, HuaweiMessagingInjector, ServiceComponent, GeneratedComponent {
    public final AppComponent singletonComponent;

    public MessagingServiceInjectorImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectService(FirebaseMessagingService messagingService) {
        // The Firebase and Huawei services both take their value from the same
        // notificationManagerImpl provider.
        messagingService.notificationManager = singletonComponent.notificationManagerImpl.get();
    }

    @Override
    public void injectService(HuaweiMessagingService messagingService) {
        messagingService.notificationManager = singletonComponent.notificationManagerImpl.get();
    }

    /** The push service the manifest registers: it shows a push and keeps it in the profile's history. */
    public void injectService(StoreezMessagingService messagingService) {
        messagingService.json = singletonComponent.jsonSerializer.get();
        messagingService.profileRepository = singletonComponent.profileRepository.get();
    }
}
