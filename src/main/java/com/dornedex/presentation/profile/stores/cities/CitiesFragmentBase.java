package com.dornedex.presentation.profile.stores.cities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;
import dagger.hilt.internal.b_2;

/**
 * Only CitiesFragment may extend this, and the component must implement CitiesFragmentInjector.
 */
public abstract class CitiesFragmentBase extends BaseFragment implements b_2 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean contextFlag;
   /**
    * Volatile so a thread that skips the lock still sees a fully built manager.
    */
   public volatile e componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards both onAttach overloads, so injection runs once per instance.
    */
   public boolean injected = false;

   public CitiesFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object e() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new e(this);
            }
         }
      }

      return this.componentManager.e();
   }

   @Override
   public final Context getContext() {
      // The flag is set only together with the wrapper, so after detach a true flag returns the
      // kept wrapper.
      if (super.getContext() == null && !this.contextFlag) {
         return null;
      }
      this.getContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final S.c getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.getContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((CitiesFragmentInjector)this.e()).injectCitiesFragment((CitiesFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a context tied to this fragment; the base inflater is left unchanged.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   public final void getContextWrapper() {
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
         // Read once; later attaches keep this wrapper and this flag.
         this.contextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      // Fragment.onAttach(Context) calls this overload, so injection happens here first.
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      if (wrapper != null && e.b(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      androidx.browser.customtabs.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.getContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((CitiesFragmentInjector)this.e()).injectCitiesFragment((CitiesFragment)this);
      }
   }
}
