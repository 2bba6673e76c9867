package com.dornedex.presentation.landing.adapter;

import android.view.View;

import com.dornedex.data.model.address.Address;
import com.dornedex.data.model.landing.LandingItem;
import com.dornedex.data.model.stories.StoryContent;
import com.dornedex.extensions.ContextExtKt;
import com.dornedex.presentation.order.address.saved.adapter.SavedAddressViewHolder;
import com.dornedex.presentation.stories.StoriesFragment;

// Shared click listener; kind selects the owner: 0 landing button, 1 saved address, otherwise a story link.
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
                LandingItem.Button button = (LandingItem.Button) this.payload;
                // Only the button's title and link are passed on, in that order.
                adapter.getOnButtonClick().invoke(button.getTitle(), button.getLink());
                break;
            }
            case 1: {
                SavedAddressViewHolder holder = (SavedAddressViewHolder) this.target;
                Address address = (Address) this.payload;
                holder.getOnClick().invoke(address);
                break;
            }
            default: {
                StoryContent story = (StoryContent) this.target;
                StoriesFragment fragment = (StoriesFragment) this.payload;
                // A null story does nothing. When target is non-null, payload must be a non-null
                // StoriesFragment, or getActivity fails.
                if (story != null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // A page holds no link of its own: the link is its story's, offered to share.
                        ContextExtKt.shareLink(activity, fragment.getStoriesViewModel().getStoryProducts().getValue().getData().getUrl());
                        // Progress pauses only after the link is offered, and only while an
                        // activity is attached.
                        fragment.getBinding().storiesProgressView.pause();
                    }
                }
                break;
            }
        }
    }
}
