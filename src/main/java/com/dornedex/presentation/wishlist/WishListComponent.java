/*
 * An empty type that the component from WishListBaseFragment.generatedComponent is cast to.
 */
package com.dornedex.presentation.wishlist;

public interface WishListComponent {
}
