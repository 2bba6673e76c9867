package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.TileButtonView;

/**
 * Only the ConstraintLayout root is reachable from this object. rootView and getRoot return the
 * same instance.
 */
public final class ItemProfileTilesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemProfileTilesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TileButtonView firstTile,
            @NonNull TileButtonView secondTile,
            @NonNull TileButtonView thirdTile,
            @NonNull TileButtonView fourthTile) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
