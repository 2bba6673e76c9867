package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both text fields share the TextView type.
 */
public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView second;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The second argument becomes first and the third becomes second; swapping them compiles
     * silently.
     */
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
}
