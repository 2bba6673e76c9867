package com.dornedex;

import com.dornedex.mobileservices.FirebaseMessagingInjector;
import com.dornedex.mobileservices.FirebaseMessagingService;
import com.dornedex.mobileservices.HuaweiMessagingInjector;
import com.dornedex.mobileservices.HuaweiMessagingService;

/**
 * The Firebase and Huawei services both take their push handler from the same provider, so both
 * push channels use one handler type. Change them together.
 */
public final class MessagingServiceInjectorImpl implements
        FirebaseMessagingInjector, HuaweiMessagingInjector, dagger.hilt.internal.a_2 {
    public final AppComponent singletonComponent;

    public MessagingServiceInjectorImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService messagingService) {
        messagingService.pushHandler = singletonComponent.instanceIdManager.get();
    }

    @Override
    public void injectHuaweiMessagingService(HuaweiMessagingService messagingService) {
        messagingService.pushHandler = singletonComponent.instanceIdManager.get();
    }
}
