/*
 * Component type that the subscriptions base casts to; it declares no members.
 */
package com.dornedex.presentation.profile.subscriptions;

public interface SubscriptionsFragmentInjector {
}
