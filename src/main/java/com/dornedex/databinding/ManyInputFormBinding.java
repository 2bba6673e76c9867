/*
 * Holds typed references to a LinearLayoutCompat form with a toolbar, a button, eight text inputs
 * named first to eighth, and an extra LinearLayoutCompat container. bind looks up the button, the
 * eight inputs in numeric order, extraContainer and toolbar, eleven ids in all, and builds the
 * binding only when each one exists below the root. The first missing one ends the lookups and is
 * named in a NullPointerException. The fields are final and set once, so the binding keeps the
 * views found at bind time.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ManyInputFormBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText eighthInput;

    /**
     * A second LinearLayoutCompat inside the root, a view distinct from root and found only among
     * the root's descendants.
     */
    @NonNull
    public final LinearLayoutCompat extraContainer;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText seventhInput;

    @NonNull
    public final TextInputEditText sixthInput;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * The layout's top-level view, the same object passed to bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Twelve parameters: the root, the button, the inputs first to eighth in order, extraContainer
     * and toolbar; the inputs share one type, so swapping two of them in a direct call compiles
     * but fills the wrong fields.
     */
    public ManyInputFormBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull MaterialButton materialButton, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4, @NonNull TextInputEditText textInputEditText5, @NonNull TextInputEditText textInputEditText6, @NonNull TextInputEditText textInputEditText7, @NonNull TextInputEditText textInputEditText8, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull MaterialToolbar materialToolbar) {
        this.root = linearLayoutCompat;
        this.button = materialButton;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.fifthInput = textInputEditText5;
        this.sixthInput = textInputEditText6;
        this.seventhInput = textInputEditText7;
        this.eighthInput = textInputEditText8;
        this.extraContainer = linearLayoutCompat2;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ManyInputFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a break leaves it at the missing view, for
        // instance R.id.fifthInput when the button and the first four inputs were found.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The eight input lookups run in numeric order, so when several inputs are missing the
            // lowest-numbered one is reported.
            id = R.id.firstInput;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.secondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.thirdInput;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.fourthInput;
            TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = R.id.fifthInput;
            TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            id = R.id.sixthInput;
            TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
            if (sixthInput == null) {
                break missingId;
            }

            id = R.id.seventhInput;
            TextInputEditText seventhInput = ViewBindings.findChildViewById(rootView, id);
            if (seventhInput == null) {
                break missingId;
            }

            id = R.id.eighthInput;
            TextInputEditText eighthInput = ViewBindings.findChildViewById(rootView, id);
            if (eighthInput == null) {
                break missingId;
            }

            id = R.id.extraContainer;
            // Typed as LinearLayoutCompat through the generic return; a view of another class
            // under this id throws ClassCastException instead of the missing-view error.
            LinearLayoutCompat extraContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the root cast to
            // LinearLayoutCompat is the last step that can fail.
            return new ManyInputFormBinding((LinearLayoutCompat) rootView, button, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput, extraContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resource name, so a missing toolbar gives
        // the prefix followed by a name ending in id/toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
