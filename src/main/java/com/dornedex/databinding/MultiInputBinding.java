/*
 * Holds typed references to a LinearLayout form with a toolbar, a button, four OutlinedInputLayout
 * containers named first to fourth, and four text inputs named second to fifth. bind looks up ten
 * ids in a fixed order (button, fifthInput, secondInput to fourthInput, fourthLayout,
 * secondLayout, thirdLayout, toolbar, firstLayout) and builds the binding only if all are present.
 * The first absent id stops the lookups and is named in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class MultiInputBinding implements ViewBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final OutlinedInputLayout fourthLayout;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final OutlinedInputLayout secondLayout;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final OutlinedInputLayout thirdLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Declared last and passed as the final constructor argument, after toolbar, unlike the other
     * three layouts, which come before it.
     */
    @NonNull
    public final OutlinedInputLayout firstLayout;

    /**
     * Argument order is root, button, fifthInput, secondInput, thirdInput, fourthInput,
     * fourthLayout, secondLayout, thirdLayout, toolbar, firstLayout; inputs and layouts share
     * types, so a misordered direct call compiles but assigns the wrong fields.
     */
    public MultiInputBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextInputEditText textInputEditText4, @NonNull OutlinedInputLayout outlinedInputLayout, @NonNull OutlinedInputLayout outlinedInputLayout2, @NonNull OutlinedInputLayout outlinedInputLayout3, @NonNull MaterialToolbar materialToolbar, @NonNull OutlinedInputLayout firstLayout) {
        this.root = linearLayout;
        this.button = materialButton;
        this.fifthInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.fourthLayout = outlinedInputLayout;
        this.secondLayout = outlinedInputLayout2;
        this.thirdLayout = outlinedInputLayout3;
        this.toolbar = materialToolbar;
        this.firstLayout = firstLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static MultiInputBinding bind(@NonNull View rootView) {
        // Keeps the id being resolved; when a break leaves the block it names the missing view,
        // and a layout lacking only firstLayout fails last, after nine successful lookups.
        int id;
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.fifthInput;
            // fifthInput is resolved before secondInput, matching the constructor's parameter
            // order rather than the numbering.
            TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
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

            id = R.id.fourthLayout;
            // The generic return types the result as OutlinedInputLayout, so a view of a different
            // class under this id throws ClassCastException.
            OutlinedInputLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            OutlinedInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.thirdLayout;
            OutlinedInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.firstLayout;
            OutlinedInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            // All ten children are non-null here; casting the root to LinearLayout is the only
            // check left.
            return new MultiInputBinding((LinearLayout) rootView, button, fifthInput, secondInput, thirdInput, fourthInput, fourthLayout, secondLayout, thirdLayout, toolbar, firstLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
