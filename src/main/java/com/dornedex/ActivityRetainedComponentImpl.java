/*
 * Implements the retained component, which sits between the app component and each activity
 * component. It hands itself and the app component to every ActivityCBuilder it makes and keeps
 * one lazily created lifecycle object.
 */
package com.dornedex;

import builders.ActivityCBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponent singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent singletonComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    // The provider is wrapped once per component instance, here in the constructor, not on each
    // call to getActivityRetainedLifecycle().
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
  }

  @Override
  public final ActivityCBuilder activityComponentBuilder() {
    // A new ActivityCBuilder is made on each call, all of them sharing this retained component.
    return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck creates the lifecycle on the first call and returns that same object afterwards,
    // so all callers on this component share it.
    return activityRetainedLifecycleProvider.get();
  }

  /**
   * Each get returns a new RetainedLifecycleImpl cast to T; any sharing comes only from the
   * DoubleCheck wrapper.
   */
  public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
