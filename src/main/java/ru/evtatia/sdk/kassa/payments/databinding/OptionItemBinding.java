/*
 * Holds the views of an option row. bind passes the root view and five ids in turn to q.q, nesting
 * each step inside the previous null check. It wraps the divider result in an Ej and builds the
 * immutable binding with the root cast to ConstraintLayout; getRoot then returns that root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.node.q;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

import app.spay.Ej;

public final class OptionItemBinding implements ViewBinding {
    public final Ej divider;
    public final ImageView image;
    public final ImageView options;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout root;

    public OptionItemBinding(ConstraintLayout constraintLayout, Ej viewBinding, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.divider = viewBinding;
        this.image = imageView;
        this.options = imageView2;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    // Looks up every child view; the id of the first missing one is reported.
    public static OptionItemBinding bind(View view) {
        // i always holds the id currently being queried, so the throw at the end names exactly
        // that one; for example, if the image lookup returns null, i is still R.id.image.
        int i = R.id.divider;
        View dividerView = q.q(view, i);
        if (dividerView != null) {
            // The divider is stored as an Ej built with a constant second argument, not as the raw
            // View.
            Ej bind = new Ej(dividerView, 1);
            i = R.id.image;
            // These casts throw ClassCastException rather than the NullPointerException below when
            // a found view has another type.
            ImageView imageView = (ImageView) q.q(view, i);
            if (imageView != null) {
                i = R.id.options;
                ImageView imageView2 = (ImageView) q.q(view, i);
                if (imageView2 != null) {
                    i = R.id.primaryText;
                    TextView textView = (TextView) q.q(view, i);
                    if (textView != null) {
                        i = R.id.secondaryText;
                        TextView textView2 = (TextView) q.q(view, i);
                        if (textView2 != null) {
                            // The root is cast to ConstraintLayout, so bind must receive a view of
                            // that type.
                            return new OptionItemBinding((ConstraintLayout) view, bind, imageView, imageView2, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the id into its
        // resource name and throws if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
