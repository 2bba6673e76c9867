package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has one RecyclerView field under a LinearLayoutCompat root. RecyclerListBinding has the same
 * field types and constructor order.
 */
public final class ItemProfileMessengerBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public ItemProfileMessengerBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
