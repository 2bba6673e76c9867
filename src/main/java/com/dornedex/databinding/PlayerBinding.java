package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holding this binding keeps the PlayerView and its siblings reachable.
 */
public final class PlayerBinding implements ViewBinding {

    @NonNull
    public final ImageView image;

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
     * title and subtitle are both TextView: the fifth argument becomes title and the sixth
     * subtitle, and swapping them still compiles.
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
}
