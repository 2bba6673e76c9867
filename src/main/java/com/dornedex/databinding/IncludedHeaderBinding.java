/*
 * Wraps a layout whose root is a LinearLayoutCompat with no child views to track, so bind only
 * checks and casts the root.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    public IncludedHeaderBinding(
            @NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView; a non-null root of
        // another type fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedHeaderBinding((LinearLayoutCompat) rootView);
    }
}
