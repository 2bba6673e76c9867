/*
 * Component contract that StoriesFragmentBase calls with itself once, on attach.
 */
package com.dornedex.presentation.stories;

public interface StoriesFragmentComponent {
    void inject(StoriesFragment storiesFragment);
}
