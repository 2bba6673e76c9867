/*
 * Ties the thanks-for-feedback fragment into Hilt: attach wraps the fragment's context, builds the
 * fragment component once and casts it to ThanksForFeedbackInjector, which asks for no fields.
 * getContext, the layout inflater and the ViewModel factory all hand out Hilt-aware versions built
 * from the cached contextWrapper and componentManager.
 */
package com.dornedex.presentation.profile.feedbacks.thanksforfeedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class ThanksForFeedbackFragmentBase extends BaseFragment
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built on the first initializeContext call and never reset here, so after detach getContext
   * still returns it when hasContext is true.
   */
  public android.content.ContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager, whose volatile write lets other threads see the finished
   * manager without taking the lock.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public ThanksForFeedbackFragmentBase(int layoutResId) {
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
    // With no fragment context and hasContext false, null is returned rather than wrapping a null
    // context.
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
    // The wrapper is read before initializeContext, so the first attach passes; attaching again to
    // a different activity throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
    wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; only the component is created.
      ThanksForFeedbackInjector injector = (ThanksForFeedbackInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // super.onAttach(context) has already run onAttach(Activity) when the host has an activity, so
    // this branch is then skipped.
    if (!injected) {
      injected = true;
      // The entry point declares nothing to inject; only the component is created.
      ThanksForFeedbackInjector injector = (ThanksForFeedbackInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflaterToUse = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around the inflater's own.
    return inflaterToUse.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflaterToUse, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
