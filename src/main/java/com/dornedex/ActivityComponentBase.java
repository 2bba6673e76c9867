package com.dornedex;

import com.dornedex.presentation.mainactivity.MainActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract. ActivityComponentImpl supplies the methods of these interfaces, including injection
 * into MainActivity.
 */
public abstract class ActivityComponentBase implements MainActivityInjector,
    dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.d,
    dagger.hilt.android.internal.managers.e.a_2, GeneratedComponent {
}
