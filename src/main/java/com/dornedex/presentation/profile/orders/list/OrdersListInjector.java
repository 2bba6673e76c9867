/*
 * Declares how the fragment component injects an OrdersListFragment's dependencies.
 */
package com.dornedex.presentation.profile.orders.list;

public interface OrdersListInjector {
  void injectOrdersListFragment(OrdersListFragment ordersListFragment);
}
