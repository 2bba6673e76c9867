/*
 * Binds a layout whose root is an ArrowTextView with a single TextView child. inflate adds the
 * layout's views to the given parent and binds that parent, so the parent must be the
 * ArrowTextView.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The root is the ArrowTextView itself, so getRoot returns that custom view. titleText is the only
 * child exposed.
 */
public final class ViewTextWithRightArrowBinding implements ViewBinding {
    @NonNull
    public final ArrowTextView rootView;
    @NonNull
    public final TextView textViewActionText;

    public ViewTextWithRightArrowBinding(
            @NonNull ArrowTextView rootView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        // The titleText argument is stored as textViewActionText.
        this.textViewActionText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextWithRightArrowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call attaches the views to parent, so bind then searches parent for
        // textViewActionText.
        inflater.inflate(R.layout.view_text_with_right_arrow, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTextWithRightArrowBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup is made, so a failure always names R.id.textViewActionText.
        missingId: {
            id = R.id.textViewActionText;
            TextView textViewActionText = ViewBindings.findChildViewById(rootView, id);
            if (textViewActionText == null) {
                break missingId;
            }

            // A parent that is not an ArrowTextView throws ClassCastException here.
            return new ViewTextWithRightArrowBinding((ArrowTextView) rootView, textViewActionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
