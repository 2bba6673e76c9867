/*
 * Binds a ConstraintLayout root to an ImageView, a RecyclerView and a TabLayout, found by
 * R.id.icon, R.id.recyclerView and R.id.tabLayout. bind checks them in that order and throws a
 * NullPointerException naming the first absent id. On success it casts the root and builds the
 * binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductSizeTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * bind only locates this view; no tabs are added and no listeners are attached here.
     */
    @NonNull
    public final TabLayout tabLayout;

    public ProductSizeTutorialBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull RecyclerView recyclerView,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSizeTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first. If only the tab layout is missing, the earlier two were
        // found and id is R.id.tabLayout when the break runs.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ProductSizeTutorialBinding((ConstraintLayout) rootView, icon, recyclerView, tabLayout);
        }
        // Reachable only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
