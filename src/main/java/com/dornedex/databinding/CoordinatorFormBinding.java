package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Root is a CoordinatorLayout; getRoot returns it typed as View.
 */
public final class CoordinatorFormBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorFormBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText textInputEditText, @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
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
