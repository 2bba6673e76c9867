/*
 * Wraps a layout whose only view is a MaterialDivider at the root; bind makes no child lookups,
 * just checks for null and casts, and getRoot returns that divider.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

public final class DividerBinding implements ViewBinding {

    @NonNull
    public final MaterialDivider root;

    public DividerBinding(@NonNull MaterialDivider materialDivider) {
        this.root = materialDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static DividerBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new DividerBinding((MaterialDivider) rootView);
    }
}
