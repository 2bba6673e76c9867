/*
 * Binds a ConstraintLayout holding two TextViews to the fields first and second. bind fills first
 * from the view with id textViewDeliverySubtitle and second from textViewDeliveryTitle, in that
 * order, and throws a NullPointerException naming whichever id is found absent first.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView second;

    @NonNull
    public final ConstraintLayout root;

    public TwoTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.first = textView;
        this.second = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // first is filled from R.id.textViewDeliverySubtitle, so code that writes the subtitle
            // text goes through first, while second holds the view with
            // R.id.textViewDeliveryTitle.
            id = R.id.textViewDeliverySubtitle;
            TextView first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.textViewDeliveryTitle;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            // Both lookups succeeded; the root cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new TwoTextBinding((ConstraintLayout) rootView, first, second);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
