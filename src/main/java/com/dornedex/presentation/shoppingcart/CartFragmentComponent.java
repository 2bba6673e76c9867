/*
 * Empty interface that CartFragmentBase casts its Hilt component to.
 */
package com.dornedex.presentation.shoppingcart;

public interface CartFragmentComponent {
}
