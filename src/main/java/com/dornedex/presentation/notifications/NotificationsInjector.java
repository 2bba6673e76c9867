/*
 * Injection entry point that the fragment's component is cast to on first attach.
 */
package com.dornedex.presentation.notifications;

public interface NotificationsInjector {
    void inject(NotificationsFragment notificationsFragment);
}
