package com.dornedex.extensions;

import android.view.View;

/**
 * Applies a fixed visibility to one view each time a(float) is called. The float argument is
 * ignored.
 */
public final class VisibilityUpdater implements androidx.dynamicanimation.animation.e.i {
    public final int visibility;
    public final View what;

    public VisibilityUpdater(View view, int i) {
        this.what = view;
        this.visibility = i;
    }

    @Override // androidx.dynamicanimation.animation.e.i
    public final void a(float f) {
        View what = this.what;
        what.setVisibility(this.visibility);
    }
}
