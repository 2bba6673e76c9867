package com.dornedex.extensions;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * Applies a fixed visibility to one view each time the animation ends. The end values are
 * ignored.
 */
public final class VisibilityUpdater implements DynamicAnimation.OnAnimationEndListener {
    public final int visibility;
    public final View what;

    public VisibilityUpdater(View view, int i) {
        this.what = view;
        this.visibility = i;
    }

    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
        View what = this.what;
        what.setVisibility(this.visibility);
    }
}
