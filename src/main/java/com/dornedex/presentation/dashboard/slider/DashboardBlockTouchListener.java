package com.dornedex.presentation.dashboard.slider;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dornedex.databinding.PagerProgressBinding;

/**
 * Passes every touch to the gesture detector; a release resumes the slider at the current page.
 */
public final class DashboardBlockTouchListener implements View.OnTouchListener {
    public final DashboardBlockFragment fragment;
    public final PagerProgressBinding binding;

    public DashboardBlockTouchListener(DashboardBlockFragment fragment, PagerProgressBinding pagerProgressBinding) {
        this.fragment = fragment;
        this.binding = pagerProgressBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ((GestureDetector) this.fragment.gestureDetector.getValue()).onTouchEvent(event);
        // Only ACTION_UP resumes; ACTION_CANCEL skips the resume.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        this.binding.progressIndicator.resumeAt(this.fragment.currentPage);
        this.fragment.sliderViewModel().onSlideReleased(this.fragment.currentPage);
        this.fragment.sliderAdapter().onPageReleased(this.fragment.currentPage);
        // Returning false leaves the touch to the view's own handling.
        return false;
    }
}
