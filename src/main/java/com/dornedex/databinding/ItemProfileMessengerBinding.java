/*
 * Binds a LinearLayoutCompat root and its one RecyclerView, looked up by R.id.recyclerView; if the
 * list is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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

    @NonNull
    public static ItemProfileMessengerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The result takes the RecyclerView type through the generic return type, so a view
            // with this id but of another type fails with ClassCastException at this assignment.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemProfileMessengerBinding((LinearLayoutCompat) rootView, recyclerView);
        }
        // Reached only through the break above, with id still set to R.id.recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
