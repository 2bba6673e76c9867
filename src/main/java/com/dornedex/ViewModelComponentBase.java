package com.dornedex;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract and empty; every member it has comes from the two interfaces it implements.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.internal.lifecycle.b_2.d, GeneratedComponent {
}
