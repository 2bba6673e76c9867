/*
 * Declares no methods; SubscriptionSuccessHiltSheet casts its component to this type on attach.
 */
package com.dornedex.presentation.dialogs;

public interface SubscriptionSuccessEntryPoint {
}
