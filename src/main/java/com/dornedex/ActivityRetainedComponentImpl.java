package com.dornedex;

import builders.ActivityCBuilder;

/**
 * Retained-scope component built from the singleton component alone; it sets up its own lifecycle
 * provider in the constructor.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final dagger.internal.h<dagger.hilt.android.a_2> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    // The provider is wrapped once per component instance, here in the constructor, not on each
    // call to b().
    this.activityRetainedLifecycleProvider = dagger.internal.b_2.a(new ActivityRetainedLifecycleProvider<>());
  }

  @Override
  public final ActivityCBuilder a() {
    return new ActivityCBuilder(singletonComponentImpl, activityRetainedComponentImpl);
  }

  /**
   * Returns whatever the wrapped provider yields; see ActivityRetainedLifecycleProvider for what
   * get() creates.
   */
  @Override
  public final dagger.hilt.android.a_2 b() {
    return activityRetainedLifecycleProvider.get();
  }

  /**
   * Each get() call creates a new object. Because the cast is unchecked, a caller expecting some
   * other T gets a ClassCastException where the value is used, not here.
   */
  public static final class ActivityRetainedLifecycleProvider<T> implements dagger.internal.h<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new dagger.hilt.android.internal.lifecycle.e();
    }
  }
}
