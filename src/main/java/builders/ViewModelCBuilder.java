/*
 * Hilt builder that collects the saved state handle for one view model. It then creates that view
 * model's component from the app-wide component, the activity's retained component and the handle.
 * Hilt calls savedStateHandle() before build(); if it does not, the field stays null and that null
 * goes into ViewModelFactoryComponent.
 */
package builders;

import androidx.lifecycle.SavedStateHandle;

import com.dornedex.ActivityRetainedComponentImpl;
import com.dornedex.AppComponent;
import com.dornedex.ViewModelFactoryComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component for one view model, with its saved state handle; Hilt's
 * view-model factory asks for it on each creation.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * The only mutable field: set by savedStateHandle() and read only in build(), so a builder used
   * twice keeps the last handle it was given.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelCBuilder(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    // The lifecycle is dropped, so the built component never receives it.
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelFactoryComponent(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
