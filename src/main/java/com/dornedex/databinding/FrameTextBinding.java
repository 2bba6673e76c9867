/*
 * Binds a FrameLayout layout holding one TextView with id text; bind throws a NullPointerException
 * naming text if it is absent, and otherwise wraps the cast root and that view.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView text;

    public FrameTextBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.root = frameLayout;
        this.text = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        // Only one lookup is made, so on failure the message always names R.id.text.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new FrameTextBinding((FrameLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
