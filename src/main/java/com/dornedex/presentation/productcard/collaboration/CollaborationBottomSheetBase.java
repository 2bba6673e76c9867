/*
 * Gives the collaboration bottom sheet its Hilt wiring: a FragmentComponentManager built on first
 * use, a context wrapped for this fragment that getContext and the layout inflater hand out, and
 * ViewModel creation routed through Hilt's fragment factory. Both onAttach overloads create the
 * wrapper once and do the component lookup once, and the Activity overload also rejects a reattach
 * to a different activity.
 */
package com.dornedex.presentation.productcard.collaboration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CollaborationBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   public boolean getContextFixEnabled;
   public final Object componentLock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   public CollaborationBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check inside the lock stops two racing threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // getContextFixEnabled holds the result of isFragmentGetContextFixDisabled. While it is
      // false, a null host context makes this return null; while it is true, the cached wrapper is
      // returned even after the host context is gone.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      // The injected flag is shared with onAttach(Activity), so whichever overload runs first does
      // the lookup and the other skips it.
      if (!this.injected) {
         this.injected = true;
         // The entry point declares no injection method, only the casts and the null check remain.
         CollaborationComponent component = (CollaborationComponent) this.generatedComponent();
         CollaborationBottomFragment fragment = (CollaborationBottomFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectContextWrapper() {
      // Only the first call, while the wrapper is null, builds it and reads the flag; nothing here
      // resets contextWrapper, so both stay tied to the first attached context.
      if (this.contextWrapper == null) {
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // With no wrapper yet this is a first attach and passes. Otherwise the wrapper's activity
      // must be the very same instance: a wrapper built on activity A followed by onAttach(B)
      // fails checkState.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         CollaborationComponent component = (CollaborationComponent) this.generatedComponent();
         // The cast throws ClassCastException if any subclass other than
         // CollaborationBottomFragment extends this base.
         CollaborationBottomFragment fragment = (CollaborationBottomFragment) this;
         component.getClass();
      }
   }
}
