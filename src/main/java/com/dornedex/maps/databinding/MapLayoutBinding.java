/*
 * View binding for the map screen. bind searches an inflated root for the progress overlay, the
 * location, zoom-in and zoom-out buttons and the MapView, and wraps them together with the root.
 * All five children are required. If any of them is absent, bind throws instead of returning a
 * partial binding. getRoot returns the ConstraintLayout root.
 */
package com.dornedex.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class MapLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView locationButton;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final FrameLayout mapprogress;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView zoomInButton;

    @NonNull
    public final AppCompatImageView zoomOutButton;

    /**
     * The argument order is root, progress overlay, location, zoom-in, zoom-out, map view, and
     * bind passes them in that order.
     */
    public MapLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull MapView mapView) {
        this.rootView = constraintLayout;
        this.mapprogress = frameLayout;
        this.locationButton = appCompatImageView;
        this.zoomInButton = appCompatImageView2;
        this.zoomOutButton = appCompatImageView3;
        this.mapView = mapView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MapLayoutBinding bind(@NonNull View rootView) {
        // id is given each child's resource id just before that child is looked up.
        int id = R.id.mapprogress;
        FrameLayout mapprogress = ViewBindings.findChildViewById(rootView, id);
        AppCompatImageView locationButton = ViewBindings.findChildViewById(rootView, id = R.id.locationButton);
        AppCompatImageView zoomInButton = ViewBindings.findChildViewById(rootView, id = R.id.zoomInButton);
        AppCompatImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id = R.id.zoomOutButton);
        MapView mapView = ViewBindings.findChildViewById(rootView, id = R.id.mapView);
        // The five results are checked together after all lookups, so the exception does not say
        // which child was missing.
        if (mapprogress == null || locationButton == null || zoomInButton == null || zoomOutButton == null || mapView == null) {
            // The message names the fragment_map layout through getResourceName, not the missing
            // child's id.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.fragment_map));
        }
        // The root is cast to ConstraintLayout, so a root of any other type throws
        // ClassCastException here.
        return new MapLayoutBinding((ConstraintLayout) rootView, mapprogress, locationButton, zoomInButton, zoomOutButton, mapView);
    }
}
