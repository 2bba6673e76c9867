/*
 * Gives ProductCardFragment its Hilt wiring: a FragmentComponentManager created on first use, a
 * context wrapper returned by getContext and used for the cloned layout inflater, and ViewModels
 * built through Hilt's fragment factory. On the first attach, whichever overload runs, the
 * component receives the fragment through FragmentCallback.onFragmentAvailable. The Activity
 * overload also refuses reattachment to a different activity.
 */
package com.dornedex.presentation.productcard.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;

public abstract class ProductCardFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   public boolean getContextFixEnabled;
   public final Object componentLock = new Object();
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public boolean injected = false;

   public ProductCardFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on a volatile field: the manager is created at most once even if
      // several threads ask at the same time.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // The flag stores the result of isFragmentGetContextFixDisabled. When it is false and the
      // host context is gone, null is returned; otherwise the wrapper built earlier is returned.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      // The injected flag is shared with onAttach(Activity), so onFragmentAvailable is called once
      // per instance; the cast to ProductCardFragment throws for any other subclass.
      if (!this.injected) {
         this.injected = true;
         ((FragmentCallback)this.generatedComponent()).onFragmentAvailable((ProductCardFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this inflater see the fragment-scoped wrapper, not the raw host
      // context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectContextWrapper() {
      // Built only while null, so the wrapper and the flag come from the first attached context
      // and are not reset here.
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
      // Passes on the first attach because there is no wrapper yet. Later, the wrapper's activity
      // must match: built on A, then attached to B, gives false and checkState fails.
      if (wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentCallback)this.generatedComponent()).onFragmentAvailable((ProductCardFragment)this);
      }
   }
}
