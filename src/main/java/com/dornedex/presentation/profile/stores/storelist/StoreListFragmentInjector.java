/*
 * Contract through which onAttach injects a StoreListFragment's members.
 */
package com.dornedex.presentation.profile.stores.storelist;

public interface StoreListFragmentInjector {
  void injectStoreListFragment(StoreListFragment storeListFragment);
}
