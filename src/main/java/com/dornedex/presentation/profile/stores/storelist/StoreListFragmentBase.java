package com.dornedex.presentation.profile.stores.storelist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Subclass must be StoreListFragment; it is cast and injected on first attach.
 */
public abstract class StoreListFragmentBase extends BaseFragment
    implements dagger.hilt.internal.b_2 {

  public ViewComponentManager$FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in e() only ever sees a fully built instance.
   */
  public volatile e componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public StoreListFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Double-checked lock: at most one componentManager per fragment, made on first call.
   */
  @Override
  public final Object e() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new e(this);
        }
      }
    }
    return this.componentManager.e();
  }

  /**
   * Null while detached unless disableGetContextFix was read as true; then the cached wrapper is
   * returned anyway.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // Read once, alongside building the wrapper.
      disableGetContextFix = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  /**
   * The clone carries a fresh wrapper, so inflated views see this fragment's context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper componentContext = this.componentContext;
    // Runs before initializeComponentContext, so it tests a wrapper left from an earlier attach.
    androidx.browser.customtabs.a_2.c(
        componentContext == null || e.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Set first, so injectStoreListFragment runs once per instance, never again on reattach.
    if (!injected) {
      injected = true;
      ((StoreListFragmentInjector) e()).injectStoreListFragment((StoreListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((StoreListFragmentInjector) e()).injectStoreListFragment((StoreListFragment) this);
    }
  }
}
