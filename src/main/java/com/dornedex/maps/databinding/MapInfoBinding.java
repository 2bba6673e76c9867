/*
 * View binding for the map_info layout. inflate creates the layout with a LinearLayout root and
 * keeps that root and its mapInfoText TextView, and getRoot returns the root as the binding's
 * view.
 */
package com.dornedex.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.R;

public final class MapInfoBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public MapInfoBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MapInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and the caller must add it to a view hierarchy.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.map_info, null, false);
        // The text view is found by id under the new root and stored next to it.
        return new MapInfoBinding(root, root.findViewById(R.id.mapInfoText));
    }
}
