/*
 * Binds a FrameLayout root with one RecyclerView child, found by R.id.recyclerViewContact and
 * exposed as recyclerViewContact.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentBottomSupportSelectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerViewContact;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one
     * exists.
     */
    public FragmentBottomSupportSelectionBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerViewContact = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSupportSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result means no view under the root carries this id, which sends control to
            // the exception below.
            id = R.id.recyclerViewContact;
            RecyclerView recyclerViewContact = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContact == null) {
                break missingId;
            }

            // The root is cast only now, so a missing child is reported before a wrong root type
            // would be.
            return new FragmentBottomSupportSelectionBinding((FrameLayout) rootView, recyclerViewContact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
