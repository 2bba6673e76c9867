/*
 * Holds a TextView root and a separate subtitle TextView. It declares no bind factory, so
 * instances come only from the constructor, which stores both references unchecked.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView subtitleText;

    public TitleSubtitleBinding(
            @NonNull TextView rootView,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
