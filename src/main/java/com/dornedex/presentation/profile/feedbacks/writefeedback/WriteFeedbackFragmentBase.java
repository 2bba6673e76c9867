/*
 * Ties WriteCompanyFeedbackFragment into Hilt: on first attach it wraps the fragment's context,
 * builds the fragment component once and asks it, through WriteFeedbackInjector, to inject that
 * fragment. A subclass that is not a WriteCompanyFeedbackFragment fails with ClassCastException on
 * attach. The inflater, getContext and ViewModel factory all reuse the one cached context wrapper
 * and component.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class WriteFeedbackFragmentBase extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  public android.content.ContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set true before injecting, so a second onAttach call, or a retry after injection throws, does
   * not inject again.
   */
  public boolean injected = false;

  public WriteFeedbackFragmentBase(int layoutResId) {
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
    // Each call goes back to the same manager; the cast at attach assumes its component implements
    // WriteFeedbackInjector.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasContext) {
      // While there is no fragment context and hasContext is false, null is returned.
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  public final void initializeContext() {
    // The null check makes this a one-time step; hasContext is read from the same context the
    // wrapper is built on.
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
      injected = true;
      ((WriteFeedbackInjector) generatedComponent()).injectWriteCompanyFeedbackFragment((WriteCompanyFeedbackFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if (!injected) {
      // When the host has an activity, super.onAttach(context) has already injected via
      // onAttach(Activity), so this is skipped.
      injected = true;
      ((WriteFeedbackInjector) generatedComponent()).injectWriteCompanyFeedbackFragment((WriteCompanyFeedbackFragment) this);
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
