/*
 * Binds a ConstraintLayout root holding four TileButtonView children, found by R.id.firstTile
 * through R.id.fourthTile. bind checks them in order (first, second, third, fourth) and stops at
 * the first one absent, throwing a NullPointerException with that id's name. Only when all four
 * are present does it cast the root and build the binding.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.TileButtonView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemProfileTilesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each tile field is non-null in any instance built by bind; the public constructor stores
     * whatever it is given.
     */
    @NonNull
    public final TileButtonView firstTile;

    @NonNull
    public final TileButtonView secondTile;

    @NonNull
    public final TileButtonView thirdTile;

    @NonNull
    public final TileButtonView fourthTile;

    public ItemProfileTilesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TileButtonView firstTile,
            @NonNull TileButtonView secondTile,
            @NonNull TileButtonView thirdTile,
            @NonNull TileButtonView fourthTile) {
        this.rootView = rootView;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
        this.thirdTile = thirdTile;
        this.fourthTile = fourthTile;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileTilesBinding bind(@NonNull View rootView) {
        int id;
        // Example: if firstTile and secondTile are present but thirdTile is absent, id is
        // R.id.thirdTile at the break, fourthTile is never searched, and the message names
        // thirdTile.
        missingId: {
            id = R.id.firstTile;
            TileButtonView firstTile = ViewBindings.findChildViewById(rootView, id);
            if (firstTile == null) {
                break missingId;
            }

            id = R.id.secondTile;
            TileButtonView secondTile = ViewBindings.findChildViewById(rootView, id);
            if (secondTile == null) {
                break missingId;
            }

            id = R.id.thirdTile;
            TileButtonView thirdTile = ViewBindings.findChildViewById(rootView, id);
            if (thirdTile == null) {
                break missingId;
            }

            id = R.id.fourthTile;
            TileButtonView fourthTile = ViewBindings.findChildViewById(rootView, id);
            if (fourthTile == null) {
                break missingId;
            }

            // The root is cast here; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemProfileTilesBinding((ConstraintLayout) rootView, firstTile, secondTile, thirdTile, fourthTile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
