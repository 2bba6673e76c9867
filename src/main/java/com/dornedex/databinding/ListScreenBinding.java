/*
 * Binds a ConstraintLayout screen made of a title, an image, a RecyclerView and a MaterialButton
 * to typed fields. bind checks button, image, list and title, in that order, and returns a binding
 * only when all four are present; the first absent id is named in a thrown NullPointerException.
 * The constructor only stores what it is given.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    public ListScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.button = materialButton;
        this.image = imageView;
        this.list = recyclerView;
        this.title = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // After a failed lookup it holds that view's id; a layout lacking both list and title
        // reports list, since title is never tried.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Views are passed in constructor order: root, button, image, list, title.
            return new ListScreenBinding((ConstraintLayout) rootView, button, image, list, title);
        }
        // getResourceName gives the full resource name of the id, so the message identifies the
        // view even though only its integer was kept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
