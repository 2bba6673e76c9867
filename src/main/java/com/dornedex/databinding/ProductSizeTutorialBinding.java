package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Has a ConstraintLayout root with an icon, a list and a TabLayout. This class only holds
 * references and does not link tab selection to the list.
 */
public final class ProductSizeTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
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
}
