package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Matches RadioSortBinding plus a subtitle. titleText and subtitleText are both TextView, so
 * swapping their constructor positions compiles but crosses the fields.
 */
public final class RadioItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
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
}
