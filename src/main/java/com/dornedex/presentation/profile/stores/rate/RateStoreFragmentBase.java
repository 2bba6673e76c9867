/*
 * Connects the rate store fragment to Hilt. A fragment component is made on first use, and a
 * context wrapper made at attach exposes it to getContext, inflated views and the view model
 * factory. Attach checks the host activity, then resolves the component once and casts it to the
 * entry point type. The wrapper is not reset after detach, so a second attach to another activity
 * is rejected.
 */
package com.dornedex.presentation.profile.stores.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RateStoreFragmentBase extends BaseFragment implements GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   public boolean contextFlag;
   /**
    * Volatile so that threads on the unlocked path of generatedComponent see the manager only
    * after it is built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Limits the component lookup to the first attach of this instance, whichever onAttach overload
    * gets there first.
    */
   public boolean injected = false;

   public RateStoreFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // Lazy double-checked creation. Only threads that saw null take the lock, and only the first
      // of them builds the manager.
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
      // With no host context and a false flag this is null. A true flag from the last attach
      // instead returns that attach's wrapper, even though the fragment is detached.
      if (super.getContext() == null && !this.contextFlag) {
         return null;
      }
      this.getContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory sits in front of the default factory, so view models can be built from the
      // fragment's component.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.getContextWrapper();
      // Only the first attach runs this, because the flag is never reset here.
      if (!this.injected) {
         this.injected = true;
         // The component has nothing to inject here; the casts only check the types.
         RateStoreFragmentEntryPoint entryPoint = (RateStoreFragmentEntryPoint)this.generatedComponent();
         RateStoreFragment fragment = (RateStoreFragment)this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries the fragment's wrapper, so inflated views can reach its
      // component.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Runs its body only while no wrapper exists, so wrapper and flag both keep the values from the
    * first attach.
    */
   public final void getContextWrapper() {
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
         this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Passes on a first attach, when there is no wrapper, and on a re-attach to the same
      // activity. It fails when the kept wrapper belongs to a different activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.getContextWrapper();
      if (!this.injected) {
         this.injected = true;
         RateStoreFragmentEntryPoint entryPoint = (RateStoreFragmentEntryPoint)this.generatedComponent();
         RateStoreFragment fragment = (RateStoreFragment)this;
         entryPoint.getClass();
      }
   }
}
