/*
 * Ties OrdersListFragment into Hilt: on attach it wraps the fragment's context, lazily builds the
 * fragment component and calls injectOrdersListFragment on it once. Both onAttach overloads share
 * the injected flag. The inflater, getContext and ViewModel factory are all built from the same
 * cached wrapper and component manager.
 */
package com.dornedex.presentation.profile.orders.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class OrdersListFragmentBase extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper contextWrapper;

  public boolean hasContext;

  /**
   * Written once inside the lock in generatedComponent; volatile so the unlocked first null check
   * sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public OrdersListFragmentBase(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created once, under the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the first check create only one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null when there is no fragment context yet and hasContext is false; otherwise the cached
    // wrapper.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedActivity = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
    wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      // Flag first, then inject; the cast to OrdersListFragment throws ClassCastException for any
      // other subclass.
      injected = true;
      ((OrdersListInjector) generatedComponent()).injectOrdersListFragment((OrdersListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Usually skipped: super.onAttach(context) calls onAttach(Activity) when the host has an
    // activity, and that overload injects first.
    if (!injected) {
      injected = true;
      ((OrdersListInjector) generatedComponent()).injectOrdersListFragment((OrdersListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here can reach the fragment component.
    return inflaterToUse.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToUse, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
