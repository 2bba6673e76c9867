package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckboxBinding implements ViewBinding {

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView second;

    @NonNull
    public final ConstraintLayout root;

    /**
     * first and second are both TextView, assigned in argument order, so swapping them compiles.
     * The checkbox is also a TextView subclass.
     */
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
}
