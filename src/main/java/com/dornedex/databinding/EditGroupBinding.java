/*
 * Holds typed references to a LinearLayout screen with a toolbar, an input layout wrapping an edit
 * text, two buttons and two ConstraintLayout Group helpers. bind looks up firstButton,
 * secondButton, edit, firstGroup, secondGroup, layout and toolbar, in that order, and builds the
 * binding only when all seven are found. The first missing id becomes a resource name inside a
 * thrown NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class EditGroupBinding implements ViewBinding {

    @NonNull
    public final AppCompatEditText edit;

    @NonNull
    public final MaterialButton firstButton;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing
     * firstGroup or secondGroup affects several views at once.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final TextInputLayout layout;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order is root, the two buttons, edit, the two groups, layout and toolbar, matching
     * the call in bind rather than the order of the fields.
     */
    public EditGroupBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull AppCompatEditText appCompatEditText, @NonNull Group group, @NonNull Group group2, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar materialToolbar) {
        this.root = linearLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.edit = appCompatEditText;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.layout = textInputLayout;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static EditGroupBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup; a break leaves it at the missing one, for example
        // R.id.firstGroup when both buttons and edit exist but that group does not.
        int id;
        missingId: {
            id = R.id.firstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.edit;
            AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.firstGroup;
            // Group extends View, so findChildViewById returns it like any other child.
            Group firstGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.secondGroup;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.layout;
            TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All seven children are known to be non-null here; the root cast to LinearLayout is
            // the last check that can fail.
            return new EditGroupBinding((LinearLayout) rootView, firstButton, secondButton, edit, firstGroup, secondGroup, layout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
