/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing a
 * MaterialCheckBox and two TextViews. bind looks up checkbox, first and second by id, in that
 * order, and builds the binding only when all three exist; otherwise it throws, naming the first
 * missing id. getRoot hands back the same root view that bind received.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class CheckboxBinding implements ViewBinding {

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView second;

    @NonNull
    public final ConstraintLayout root;

    public CheckboxBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialCheckBox materialCheckBox, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.checkbox = materialCheckBox;
        this.first = textView;
        this.second = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static CheckboxBinding bind(@NonNull View rootView) {
        // Set before each lookup, so once a break leaves the labelled block it still names the
        // view that was not found; a layout with no second view ends here with R.id.second.
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.first;
            TextView first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.second;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            // Reached only with all three views non-null; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CheckboxBinding((ConstraintLayout) rootView, checkbox, first, second);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
