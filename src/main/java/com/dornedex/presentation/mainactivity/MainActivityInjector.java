/*
 * Injection entry point that the activity's component is cast to.
 */
package com.dornedex.presentation.mainactivity;

public interface MainActivityInjector {
   void inject(MainActivity activity);
}
