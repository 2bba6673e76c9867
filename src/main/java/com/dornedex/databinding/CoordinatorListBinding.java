/*
 * Gives typed access to a CoordinatorLayout list screen made of an app bar, toolbar, tab row,
 * pull-to-refresh container, RecyclerView and StateViewFlipper. bind walks six ids in a fixed
 * order (appBar, list, stateFlipper, refresh, tabs, toolbar) and returns a binding only if every
 * view is present. The first absent one stops the walk, and its resource name goes into the
 * NullPointerException message.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class CoordinatorListBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The refresh layout comes before the tab layout here, unlike the field declaration order;
     * bind passes them in this order, so a caller building the binding directly must do the same.
     */
    public CoordinatorListBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar materialToolbar) {
        this.root = coordinatorLayout;
        this.appBar = appBarLayout;
        this.list = recyclerView;
        this.stateFlipper = stateViewFlipper;
        this.refresh = swipeRefreshLayout;
        this.tabs = tabLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static CoordinatorListBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last; if tabs is missing but the four before it were found,
        // the thrown message names R.id.tabs, and toolbar is never looked up.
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

            id = R.id.refresh;
            // Typed as SwipeRefreshLayout only through the generic return; a view of any other
            // class under this id fails with ClassCastException here rather than with the
            // missing-view message.
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after every child was found, so a wrong
            // root type shows up after all lookups succeed.
            return new CoordinatorListBinding((CoordinatorLayout) rootView, appBar, list, stateFlipper, refresh, tabs, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
