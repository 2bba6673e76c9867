/*
 * Declares the call through which the component injects a HuaweiMessagingService.
 */
package com.dornedex.mobileservices;

public interface HuaweiMessagingInjector {
    void injectService(HuaweiMessagingService huaweiMessagingService);
}
