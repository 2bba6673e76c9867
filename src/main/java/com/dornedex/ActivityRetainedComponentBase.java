package com.dornedex;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract. ActivityRetainedComponentImpl provides the overrides for every interface listed here.
 */
public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c.c_2,
    GeneratedComponent {
}
