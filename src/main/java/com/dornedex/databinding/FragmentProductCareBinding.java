/*
 * Binds a LinearLayout root to its RecyclerView (R.id.recyclerViewCare) and its MaterialToolbar
 * (R.id.toolbar). bind checks the list first and the toolbar second, and names the first missing
 * one in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentProductCareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerViewCare;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentProductCareBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        // The recyclerView parameter is stored as recyclerViewCare, matching the id it was found
        // by.
        this.recyclerViewCare = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductCareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewCare;
            RecyclerView recyclerViewCare = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCare == null) {
                break missingId;
            }

            // Reached only after the list was found; reassigning id here keeps the error message
            // pointing at the toolbar if this lookup fails.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentProductCareBinding((LinearLayout) rootView, recyclerViewCare, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
