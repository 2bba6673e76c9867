/*
 * Function0 that builds the StoriesFragment for one position in the story list. It fills the
 * argument bundle from the story f$0, stores the fragment in the list fragment's
 * fragmentsByPosition under position f$2, and returns it.
 */
package com.dornedex.presentation.stories;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dornedex.data.model.stories.Story;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class StoryFragmentCreator implements Function0 {
    public final /* synthetic */ Story f$0;
    public final /* synthetic */ StoriesListFragment f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ StoryFragmentCreator(Story story, StoriesListFragment storiesListFragment, int i) {
        this.f$0 = story;
        this.f$1 = storiesListFragment;
        this.f$2 = i;
    }

    @Override
    public final Object invoke() {
        StoriesListFragment.Companion companion = StoriesListFragment.Companion;
        Fragment fragment = new StoriesFragment();
        // The story's id becomes the storyId argument; for a story with id 7 the bundle carries
        // storyId 7.
        int id = this.f$0.id;
        new StoriesFragmentArgs("DASHBOARD", id, true);
        Bundle bundle = new Bundle();
        // The keys and values match the three StoriesFragmentArgs constructor arguments above: the
        // stack name, the story id and a deep-link flag that is always true.
        bundle.putString("bottomNavigationStack", "DASHBOARD");
        bundle.putInt("storyId", id);
        bundle.putBoolean("fromDeepLink", true);
        fragment.setArguments(bundle);
        // Every invoke creates a new fragment and stores it under position f$2, so the list
        // fragment can later find the fragment for that position.
        this.f$1.fragmentsByPosition.put(this.f$2, fragment);
        return fragment;
    }
}
