/*
 * Ties OrderFragment into Hilt: the first onAttach wraps the fragment's context, creates the
 * fragment component and has it inject the fragment through OrderInjector. The component manager
 * is created lazily under componentLock and the context wrapper once in initializeContext.
 * getContext, the layout inflater and the ViewModel factory all build on these cached objects.
 */
package com.dornedex.presentation.profile.orders.list.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class OrderFragmentBase extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper contextWrapper;

  /**
   * Read from a flag on the fragment's context in initializeContext; when true, getContext returns
   * the cached wrapper even with no fragment context.
   */
  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one run per instance even when both onAttach overloads fire.
   */
  public boolean injected = false;

  public OrderFragmentBase(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created once, under the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The attach code casts this result to OrderInjector, so the component must implement it.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      // Built from super.getContext(); the null guard means a later attach never replaces it.
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedActivity = contextWrapper;
    // On a repeat attach, findActivity unwraps the old wrapper to its activity; a different
    // activity fails the check with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
    wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      // Set before injecting; the cast to OrderFragment fails for any other subclass.
      injected = true;
      ((OrderInjector) generatedComponent()).injectOrderFragment((OrderFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      ((OrderInjector) generatedComponent()).injectOrderFragment((OrderFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
    return inflaterToUse.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToUse, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
