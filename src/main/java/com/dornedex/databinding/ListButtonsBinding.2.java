/*
 * Holds a ListButtonView root together with a second ListButtonView reference, firstButton. No
 * bind factory is declared, so the constructor is the only way to build it, and it checks neither
 * argument.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ListButtonView;

public final class ListButtonsBinding implements ViewBinding {
    @NonNull
    public final ListButtonView rootView;
    @NonNull
    public final ListButtonView firstButton;

    public ListButtonsBinding(
            @NonNull ListButtonView rootView,
            @NonNull ListButtonView firstButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
