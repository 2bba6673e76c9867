/*
 * Hilt base for the main activity. The constructor passes the main layout to the base activity and
 * registers a listener that injects the activity once its context is available. The component
 * manager is created lazily and only once. When the application itself manages components,
 * onCreate fetches the saved-state holder from it, and onDestroy clears that holder.
 */
package com.dornedex.presentation.mainactivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   public SavedStateHandleHolder componentViewModel;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * The context listener sets this flag so injection happens only once.
    */
   public boolean injected = false;

   public HiltMainActivity() {
      super(com.dornedex.R.layout.activity_main);
      addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Throws if the superclass returns no default factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the volatile field plus the lock mean every caller gets the same
    * single manager.
    */
   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application is a component manager; otherwise it stays
      // null and onDestroy skips clearing it.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.componentViewModel = this.getComponentManager().getSavedStateHandleHolder();
         // An invalid holder is given this activity's default creation extras before it is used.
         if (this.componentViewModel.isInvalid()) {
            this.componentViewModel.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder viewModel = this.componentViewModel;
      if (viewModel != null) {
         viewModel.clear();
      }

   }
}
