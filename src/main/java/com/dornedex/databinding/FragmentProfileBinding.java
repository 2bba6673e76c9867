package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * divider is typed as a plain View and group as a ConstraintLayout Group, so only View and Group
 * methods are available without a cast.
 */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateViewFlipper stateFlipper;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Group group;
    @NonNull
    public final View divider;

    /**
     * The annotations are not enforced at run time, so a null argument stays stored until its
     * field is used.
     */
    public FragmentProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar,
            @NonNull Group group,
            @NonNull View divider) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateFlipper = stateFlipper;
        this.toolbar = toolbar;
        this.group = group;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
