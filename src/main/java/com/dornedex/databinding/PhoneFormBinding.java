/*
 * Binds a LinearLayoutCompat form made of a toolbar, a PhoneTextField and a StatefulMaterialButton
 * to typed fields. bind resolves button, toolbar and phone, in that order, and builds the binding
 * once all three are found; the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StatefulMaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PhoneFormBinding implements ViewBinding {

    @NonNull
    public final StatefulMaterialButton button;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final PhoneTextField phone;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Parameter order is root, button, toolbar, phone, matching the lookup order in bind rather
     * than the field declaration order.
     */
    public PhoneFormBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull StatefulMaterialButton statefulMaterialButton, @NonNull MaterialToolbar materialToolbar, @NonNull PhoneTextField phoneTextField) {
        this.root = linearLayoutCompat;
        this.button = statefulMaterialButton;
        this.toolbar = materialToolbar;
        this.phone = phoneTextField;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static PhoneFormBinding bind(@NonNull View rootView) {
        // Keeps the id in progress; a layout without phone reports R.id.phone only after button
        // and toolbar were found.
        int id;
        missingId: {
            id = R.id.button;
            StatefulMaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.phone;
            PhoneTextField phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the inflated root is a
            // LinearLayoutCompat.
            return new PhoneFormBinding((LinearLayoutCompat) rootView, button, toolbar, phone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
