/*
 * Binds a FrameLayout root to an ImageView, three RadioButtons and a RadioGroup, found by
 * R.id.icon, R.id.firstRadio, R.id.secondRadio, R.id.thirdRadio and R.id.radioGroup. bind resolves
 * them in that order and stops at the first one missing with a NullPointerException naming it. On
 * success it casts the root and returns the binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class SortOptionsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    /**
     * Kept in a field separate from the three buttons. bind does not check that the buttons sit
     * inside this group, only that each id resolves under the root.
     */
    @NonNull
    public final RadioGroup radioGroup;

    public SortOptionsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView icon,
            @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio,
            @NonNull RadioButton thirdRadio,
            @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SortOptionsBinding bind(@NonNull View rootView) {
        int id;
        // The buttons are looked up before their group, so a layout missing both secondRadio and
        // the group reports secondRadio, because the walk stops there.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.firstRadio;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = R.id.secondRadio;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.thirdRadio;
            RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadio == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Arguments follow the constructor order; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new SortOptionsBinding((FrameLayout) rootView, icon, firstRadio, secondRadio, thirdRadio, radioGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
