package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * The root is a LinearLayoutCompat, and getRoot exposes it only as View; use the root field for
 * layout-specific calls.
 */
public final class FormToolbarBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialToolbar toolbar;

    public FormToolbarBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull MaterialButton materialButton, @NonNull TextInputEditText textInputEditText, @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = linearLayoutCompat;
        this.button = materialButton;
        this.input = textInputEditText;
        this.list = recyclerView;
        this.stateFlipper = stateViewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
