/*
 * Declares how the fragment component injects an OrderFragment's dependencies.
 */
package com.dornedex.presentation.profile.orders.list.order;

public interface OrderInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
