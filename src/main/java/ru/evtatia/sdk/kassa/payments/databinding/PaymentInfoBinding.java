/*
 * View binding whose root is a ViewAnimator, with a ComposeView kept beside it; getRoot returns
 * the animator, and both references are stored unchecked and never reassigned.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class PaymentInfoBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final ComposeView composeView;

    public PaymentInfoBinding(ViewAnimator animator, ComposeView composeView) {
        this.animator = animator;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.animator;
    }
}
