/*
 * Gives a BaseBottomSheetDialogFragment subclass for QR codes a Hilt fragment component and a
 * context tied to it. onAttach lets the base class attach, then builds the wrapped host context
 * once, then resolves the component a single time, guarded by injected. getContext and
 * onGetLayoutInflater build on that wrapper. generatedComponent creates one
 * FragmentComponentManager lazily under componentManagerLock, and the view-model factory is Hilt's
 * wrapper around the default one.
 */
package com.dornedex.presentation.qr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class QrCodeBottomSheetFragmentBase extends BaseBottomSheetDialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Set on first initializeComponentContext and kept afterwards, so every getContext returns the
   * same wrapper.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * When false, getContext returns null whenever the dialog fragment's own base context is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in generatedComponent() only ever sees a fully built instance.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Final monitor for the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public QrCodeBottomSheetFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          // Built only once, because a thread that waited on the lock sees the manager already set
          // by the inner check.
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Every call is delegated to the manager; this class caches no component itself.
    return this.componentManager.generatedComponent();
  }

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
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both calls use super.getContext(), since this class's getContext would recurse into this
      // method.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapper that carries this fragment rather than only the
    // activity.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper componentContext = this.componentContext;
    // A fragment that already has a wrapper may attach again only to the activity that wrapper
    // resolves to.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // This runs after super.onAttach so the base context is available for wrapping.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the casts are performed.
      QrCodeBottomSheetFragmentInjector injector = (QrCodeBottomSheetFragmentInjector) generatedComponent();
      QrCodeBottomSheetFragment fragment = (QrCodeBottomSheetFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the casts are performed.
      QrCodeBottomSheetFragmentInjector injector = (QrCodeBottomSheetFragmentInjector) generatedComponent();
      // This instance must be a QrCodeBottomSheetFragment, or the first attach throws
      // ClassCastException.
      QrCodeBottomSheetFragment fragment = (QrCodeBottomSheetFragment) this;
    }
  }
}
