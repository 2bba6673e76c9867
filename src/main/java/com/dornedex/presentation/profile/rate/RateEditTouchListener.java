/*
 * Touch handler for the rating form's input field. While the field has focus, it stops parent
 * views from intercepting touches, so the gesture stays with this view until the finger lifts.
 */
package com.dornedex.presentation.profile.rate;

import android.view.MotionEvent;
import android.view.View;

import com.dornedex.databinding.FormScreenBinding;

public final class RateEditTouchListener
implements View.OnTouchListener {
    public final FormScreenBinding binding;

    public RateEditTouchListener(FormScreenBinding formScreenBinding) {
        this.binding = formScreenBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object companion = RateAppBottomDialog.Companion;
        if (this.binding.inputField.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 0xFF drops the pointer index bits. On finger lift, parents may
            // intercept again and the click is reported.
            if ((motionEvent.getAction() & 0xFF) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                view.performClick();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
