/*
 * Builds fragment components for one activity from the app and activity components passed in.
 * fragment() returns the builder itself so calls can chain into build().
 */
package com.dornedex;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelComponentBuilderImpl implements FragmentComponentBuilder {
  public final AppComponent singletonComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public ViewModelComponentBuilderImpl(AppComponent singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public ViewModelComponentBuilderImpl fragment(Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Each build call returns a new FragmentInjectorImpl, even when made on the same builder.
    return new FragmentInjectorImpl(singletonComponentImpl, activityComponentImpl);
  }
}
