/*
 * Collects the views of a ConstraintLayout root: a RecyclerView, a StateViewFlipper, a
 * MaterialToolbar, a ConstraintLayout Group and an overlay View. bind looks up five ids in a fixed
 * order and returns the binding only if every lookup finds a view; otherwise it throws a
 * NullPointerException naming the first missing id. The constructor's parameter names differ from
 * the fields: stateFlipper feeds stateViewFlipper, toolbar feeds toolbarProfile, group feeds
 * viewGroupQrOnboarding and divider feeds viewQrOnboardingOverlay.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateViewFlipper stateViewFlipper;
    @NonNull
    public final MaterialToolbar toolbarProfile;
    /**
     * A Group is a ConstraintLayout helper that is itself a View found by id like the others, so
     * it goes through the same null check.
     */
    @NonNull
    public final Group viewGroupQrOnboarding;
    @NonNull
    public final View viewQrOnboardingOverlay;

    public FragmentProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull StateViewFlipper stateFlipper,
            @NonNull MaterialToolbar toolbar,
            @NonNull Group group,
            @NonNull View divider) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateViewFlipper = stateFlipper;
        this.toolbarProfile = toolbar;
        this.viewGroupQrOnboarding = group;
        this.viewQrOnboardingOverlay = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: recyclerView, stateViewFlipper, toolbarProfile,
        // viewGroupQrOnboarding, viewQrOnboardingOverlay. If the first two are present and the
        // toolbar is missing, id is R.id.toolbarProfile when the break fires, so the message names
        // toolbarProfile.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateViewFlipper;
            StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (stateViewFlipper == null) {
                break missingId;
            }

            id = R.id.toolbarProfile;
            MaterialToolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfile == null) {
                break missingId;
            }

            id = R.id.viewGroupQrOnboarding;
            Group viewGroupQrOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupQrOnboarding == null) {
                break missingId;
            }

            id = R.id.viewQrOnboardingOverlay;
            View viewQrOnboardingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewQrOnboardingOverlay == null) {
                break missingId;
            }

            return new FragmentProfileBinding((ConstraintLayout) rootView, recyclerView, stateViewFlipper, toolbarProfile, viewGroupQrOnboarding, viewQrOnboardingOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
