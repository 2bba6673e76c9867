/*
 * Empty interface used as the cast target for the stories-list component.
 */
package com.dornedex.presentation.stories;

public interface StoriesListComponent {
}
