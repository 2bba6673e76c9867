/*
 * Wraps a FrameLayout root holding a close ImageView and an ArrowTextView, looked up by
 * R.id.imageViewClose and then R.id.textViewOpenSubscriptions. The constructor takes them under
 * the parameter names icon and arrowText but stores them in fields named after the ids.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentBottomSuccessSubscriptionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageViewClose;
    @NonNull
    public final ArrowTextView textViewOpenSubscriptions;

    public FragmentBottomSuccessSubscriptionBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView icon,
            @NonNull ArrowTextView arrowText) {
        this.rootView = rootView;
        this.imageViewClose = icon;
        this.textViewOpenSubscriptions = arrowText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSuccessSubscriptionBinding bind(@NonNull View rootView) {
        // If imageViewClose is missing, id still holds its value when the block is left, so the
        // message names it and the text view is never looked up.
        int id;
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.textViewOpenSubscriptions;
            ArrowTextView textViewOpenSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (textViewOpenSubscriptions == null) {
                break missingId;
            }

            return new FragmentBottomSuccessSubscriptionBinding((FrameLayout) rootView, imageViewClose, textViewOpenSubscriptions);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
