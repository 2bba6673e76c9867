/*
 * Binds a LinearLayout row to a RadioButton and two TextViews, found by R.id.radioButton,
 * R.id.titleText and R.id.subtitleText. bind checks them in that order and throws a
 * NullPointerException with the first missing id's name. It builds the binding only when all three
 * are present.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Only the reference is kept; checked state and any grouping with other rows are not handled
     * in this class.
     */
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public RadioItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton radioButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: a row with the radio button and title but no subtitle leaves id at
        // R.id.subtitleText, so the message names subtitleText.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RadioItemBinding((LinearLayout) rootView, radioButton, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
