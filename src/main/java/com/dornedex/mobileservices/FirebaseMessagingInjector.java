/*
 * Declares the call through which the component injects a FirebaseMessagingService.
 */
package com.dornedex.mobileservices;

public interface FirebaseMessagingInjector {
    void injectService(FirebaseMessagingService firebaseMessagingService);
}
