package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.PhoneTextField;
import com.dornedex.presentation.views.StatefulMaterialButton;

/**
 * Keeps a button, a phone field and a toolbar under a LinearLayoutCompat root.
 */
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
     * The toolbar argument comes before the phone field, although the phone field is declared
     * first; arguments are matched by position.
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
}
