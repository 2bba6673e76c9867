/*
 * An empty type that the component from AllProductsBaseFragment.generatedComponent is cast to.
 */
package com.dornedex.presentation.stories.all;

public interface AllProductsComponent {
}
