/*
 * Holds typed references to a CoordinatorLayout screen with an app bar, toolbar, text input,
 * RecyclerView and StateViewFlipper. bind resolves appBar, input, list, stateFlipper and toolbar
 * by id, in that order, stopping at the first one that is absent and throwing a
 * NullPointerException that carries its resource name. The constructor stores the root plus five
 * children, and getRoot returns that root.
 */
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
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

    /**
     * Takes views that were already found and checks nothing itself, so a direct caller must pass
     * the real children of the given root.
     */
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

    @NonNull
    public static CoordinatorFormBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; after a break it is the one whose view was missing, and
        // for a missing list the message ends with a name of the form package:id/list.
        int id;
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches only below rootView, so a root that itself carries one of
            // these ids does not satisfy the lookup.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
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

            // Runs only after all five lookups succeed; casting the root to CoordinatorLayout
            // throws ClassCastException if the layout's root is another type.
            return new CoordinatorFormBinding((CoordinatorLayout) rootView, appBar, input, list, stateFlipper, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
