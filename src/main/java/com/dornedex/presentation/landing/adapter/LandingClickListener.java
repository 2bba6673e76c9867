package com.dornedex.presentation.landing.adapter;

import android.view.View;

import com.dornedex.data.model.address.Address;
import com.dornedex.data.model.landing.LandingItem;
import com.dornedex.data.model.stories.StoryContent;
import com.dornedex.extensions.ActivityExtensionsKt;
import com.dornedex.presentation.order.address.saved.adapter.SavedAddressViewHolder;
import com.dornedex.presentation.stories.StoriesFragment;

// Shared click listener; kind selects the owner: 0 landing service, 1 saved address, otherwise a story link.
public final class LandingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Each kind needs its own target and payload types, so a
     * mismatched pair throws ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public LandingClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                LandingAdapter adapter = (LandingAdapter) this.target;
                LandingItem.Service service = (LandingItem.Service) this.payload;
                // Only the service link and title are passed on, in that order.
                adapter.onServiceClick.invoke(service.link, service.title);
                break;
            }
            case 1: {
                SavedAddressViewHolder holder = (SavedAddressViewHolder) this.target;
                Address address = (Address) this.payload;
                holder.onAddressClick.invoke(address);
                break;
            }
            default: {
                StoryContent story = (StoryContent) this.target;
                StoriesFragment fragment = (StoriesFragment) this.payload;
                // A null story does nothing. When target is non-null, payload must be a non-null
                // StoriesFragment, or getActivity fails.
                if (story != null) {
                    androidx.fragment.app.m activity = fragment.getActivity();
                    if (activity != null) {
                        ActivityExtensionsKt.openLink(activity, story.link);
                        // Progress pauses only after the link is opened, and only while an
                        // activity is attached.
                        fragment.getBinding().storiesProgress.pause();
                    }
                }
                break;
            }
        }
    }
}
