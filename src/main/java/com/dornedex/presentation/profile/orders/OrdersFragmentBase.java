/*
 * Hooks the orders fragment into Hilt without injecting any fields: attach wraps the context and
 * builds the fragment component, cast to the empty OrdersInjector. A double-checked lock creates
 * the component manager once. The cached contextWrapper backs getContext and is also checked in
 * onAttach(Activity), so the fragment cannot move to a different activity.
 */
package com.dornedex.presentation.profile.orders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class OrdersFragmentBase extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Null until the first initializeContext call; onAttach(Activity) compares the activity behind
   * it with the new one.
   */
  public android.content.ContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * One-shot guard shared by both onAttach overloads, set before the component is built.
   */
  public boolean injected = false;

  public OrdersFragmentBase(int layoutResId) {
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
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext() is null and hasContext is still false, so null
    // comes back.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // hasContext comes from a flag read off the fragment's context; when true, getContext keeps
      // returning the wrapper after detach.
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedActivity = contextWrapper;
    // Fails with IllegalStateException and the quoted message when the fragment is attached again
    // to another activity.
    dagger.hilt.internal.Preconditions.checkState(
    wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; only the component is created.
      OrdersInjector injector = (OrdersInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; only the component is created.
      OrdersInjector injector = (OrdersInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
    // Clones rather than changes the inflater, so the fragment's views see the wrapped context.
    return inflaterToUse.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToUse, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is handed in as the delegate for ViewModels Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
