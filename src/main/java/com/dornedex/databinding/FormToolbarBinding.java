/*
 * Holds typed views of a LinearLayoutCompat screen made of a toolbar, text input, button,
 * RecyclerView and StateViewFlipper. bind resolves button, input, list, stateFlipper and toolbar
 * by id, in that order; a missing one ends the labelled block and is reported by resource name in
 * a NullPointerException, otherwise the root is cast and wrapped. The fields are final and set
 * once in the constructor.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FormToolbarBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateViewFlipper stateFlipper;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialToolbar toolbar;

    public FormToolbarBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull MaterialButton materialButton, @NonNull TextInputEditText textInputEditText, @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.root = linearLayoutCompat;
        this.button = materialButton;
        this.input = textInputEditText;
        this.list = recyclerView;
        this.stateFlipper = stateViewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FormToolbarBinding bind(@NonNull View rootView) {
        // Left at the id of the failed lookup; the lookups after it never run, so only one missing
        // view is reported per call even if several are absent.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.input;
            // The lookup is typed only by this assignment, so a view of another class under the
            // input id throws ClassCastException, not the missing-view error.
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.stateFlipper;
            StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateFlipper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new FormToolbarBinding((LinearLayoutCompat) rootView, button, input, list, stateFlipper, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
