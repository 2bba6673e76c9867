/*
 * Binds a CoordinatorLayout screen holding an app bar, RecyclerView, StateViewFlipper and toolbar
 * to typed fields. bind checks those four ids in order and throws a NullPointerException naming
 * the first one not found beneath the root; otherwise it casts the root and builds the binding. It
 * differs from CoordinatorFormBinding only in having no input field.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class CoordinatorStateBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorStateBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.list = recyclerView;
        this.stateFlipper = stateViewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static CoordinatorStateBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path below can name the missing view; with no
        // stateFlipper in the layout, the message names R.id.stateFlipper.
        int id;
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.stateFlipper;
            StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateFlipper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Every child is non-null here, and only the CoordinatorLayout cast of the root can
            // still fail.
            return new CoordinatorStateBinding((CoordinatorLayout) rootView, appBar, list, stateFlipper, toolbar);
        }
        // getResourceName resolves the id through the root's Resources and throws
        // Resources.NotFoundException instead if they do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
