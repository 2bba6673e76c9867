/*
 * Binds a LinearLayout root to a RadioButton and a TextView, found by R.id.radioButton and
 * R.id.titleText; it matches RadioItemBinding without the subtitle. bind throws a
 * NullPointerException naming the first id that finds no view.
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

public final class RadioSortBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView titleText;

    public RadioSortBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton radioButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioSortBinding bind(@NonNull View rootView) {
        int id;
        // A break here skips the return and goes straight to the exception, so the title is looked
        // up only after the radio button was found.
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

            // The root is cast last; any other root type throws ClassCastException.
            return new RadioSortBinding((LinearLayout) rootView, radioButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
