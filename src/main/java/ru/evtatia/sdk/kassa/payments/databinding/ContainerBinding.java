/*
 * View binding that pairs a LinearLayout root with a FrameLayout; getRoot returns the
 * LinearLayout, while the public frame field gives direct access to the FrameLayout without
 * another lookup.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final FrameLayout frame;
    public final LinearLayout rootView;

    public ContainerBinding(LinearLayout linearLayout, FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.frame = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
