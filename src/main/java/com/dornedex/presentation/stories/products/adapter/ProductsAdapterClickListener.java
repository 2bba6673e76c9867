/*
 * Handles a tap on a product's like button: it disables the button and then reports the product
 * with the requested like state to the view holder's onLikeClick callback.
 */
package com.dornedex.presentation.stories.products.adapter;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.dornedex.data.model.product.ProductShort;

public final class ProductsAdapterClickListener implements View.OnClickListener {
    public final MaterialButton likeButton;
    public final ProductViewHolder selectionHandler;
    public final ProductShort product;

    public ProductsAdapterClickListener(MaterialButton materialButton, ProductViewHolder productViewHolder, ProductShort productShort) {
        this.likeButton = materialButton;
        this.selectionHandler = productViewHolder;
        this.product = productShort;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled before the callback runs, so taps do nothing while it stays disabled. This
        // listener never enables it again.
        this.likeButton.setEnabled(false);
        // Requests the inverse of the button's selected state: a selected button yields false.
        // Selection itself is left to other code.
        this.selectionHandler.getOnLikeClick().invoke(Boolean.valueOf(!this.likeButton.isSelected()), this.product);
    }
}
