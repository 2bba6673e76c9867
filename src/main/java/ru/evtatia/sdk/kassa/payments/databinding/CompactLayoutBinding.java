/*
 * View binding over a single ConstraintLayout with no child views bound: the constructor stores
 * the root unchecked, and getRoot returns that same object.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CompactLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CompactLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
