/*
 * Binds a FrameLayout root to its single TextView, found by R.id.titleText; bind throws a
 * NullPointerException naming that id when the text view is absent.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductCountryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;

    public ProductCountryBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup is what lets the code after the block report which view
            // was missing.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after the text view was found; a root that is not a
            // FrameLayout throws ClassCastException.
            return new ProductCountryBinding((FrameLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
