/*
 * Holds typed references to a ConstraintLayout item with a media3 PlayerView, an image, a circular
 * progress indicator, a title and a subtitle. bind resolves image, player, progress, title and
 * subtitle, in that order, and constructs the binding only when all five exist; otherwise it
 * throws a NullPointerException naming the first missing id. The binding only stores views and
 * does not create or attach a player.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PlayerBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

    /**
     * A player must be set on this view separately, since the binding only stores it.
     */
    @NonNull
    public final PlayerView player;

    @NonNull
    public final CircularProgressIndicator progress;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Parameter order is root, image, player, progress, title, subtitle; title and subtitle are
     * both TextView, so swapping them compiles but exchanges the two fields.
     */
    public PlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull PlayerView playerView, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.image = imageView;
        this.player = playerView;
        this.progress = circularProgressIndicator;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // Holds the id being tried; with no progress indicator in the layout the message names
        // R.id.progress, and title and subtitle are never looked up.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.player;
            PlayerView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Runs only when every lookup returned a view; the root must be a ConstraintLayout or
            // the cast throws.
            return new PlayerBinding((ConstraintLayout) rootView, image, player, progress, title, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
