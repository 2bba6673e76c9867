/*
 * An empty type that the component from StoriesProductsBaseSheet.generatedComponent is cast to.
 */
package com.dornedex.presentation.stories.products;

public interface StoriesProductsComponent {
}
