/*
 * Hilt builder for the activity-scoped component, built from the app-wide component and the
 * activity's retained component. The activity passed to activity() is not kept, so build() depends
 * only on the two constructor arguments. Each build() call returns a new ActivityComponentImpl
 * over those same two components.
 */
package builders;

import android.app.Activity;

import com.dornedex.ActivityComponentImpl;
import com.dornedex.ActivityRetainedComponentImpl;
import com.dornedex.AppComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component under a retained component; Hilt's ActivityComponentManager asks
 * for it when an activity is first injected.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityCBuilder(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    // The activity argument is dropped; returning this lets Hilt chain straight into build().
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
