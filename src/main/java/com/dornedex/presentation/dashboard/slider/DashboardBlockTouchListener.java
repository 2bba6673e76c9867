/*
 * Touch listener for a dashboard slider block that passes every event to the fragment's gesture
 * detector. When the finger lifts, it resyncs the slider to the fragment's current page: indicator
 * selection, view model timer and adapter playback. It always returns false, so this listener
 * never consumes the event.
 */
package com.dornedex.presentation.dashboard.slider;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dornedex.databinding.FragmentDashboardBlockBinding;

public final class DashboardBlockTouchListener implements View.OnTouchListener {
    public final DashboardBlockFragment fragment;
    public final FragmentDashboardBlockBinding binding;

    public DashboardBlockTouchListener(DashboardBlockFragment fragment, FragmentDashboardBlockBinding pagerProgressBinding) {
        this.fragment = fragment;
        this.binding = pagerProgressBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.getGestureDetector().onTouchEvent(event);
        // Any action other than ACTION_UP stops here after the detector has seen it.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        this.binding.pageIndicatorSlider.setSelectedIndex(this.fragment.getCurrentPage());
        this.fragment.getSliderViewModel().startTimer(this.fragment.getCurrentPage());
        this.fragment.getSliderAdapter().playAtPosition(this.fragment.getCurrentPage());
        return false;
    }
}
