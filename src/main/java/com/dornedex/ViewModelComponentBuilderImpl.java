package com.dornedex;

/**
 * Holds the singleton and activity components that its constructor receives.
 */
public final class ViewModelComponentBuilderImpl {
  public final SingletonComponentImpl singletonComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonComponentImpl = singletonComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
  }
}
