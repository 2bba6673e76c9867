/*
 * Turns a tap on a product's like view into a call to the view holder's onLikeClick callback,
 * passing the product and the wanted new like state.
 */
package com.dornedex.presentation.stories.all.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dornedex.data.model.product.ProductShort;

public final class AllProductsClickListener implements View.OnClickListener {
    public final ProductStoryViewHolder selectionHandler;
    public final ImageView likeView;
    public final ProductShort product;

    public AllProductsClickListener(ProductStoryViewHolder productStoryViewHolder, ImageView imageView, ProductShort productShort) {
        this.selectionHandler = productStoryViewHolder;
        this.likeView = imageView;
        this.product = productShort;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Sends the opposite of the view's current selected state: a selected view yields false,
        // an unselected one true. The listener does not change the selection itself.
        this.selectionHandler.getOnLikeClick().invoke(Boolean.valueOf(!this.likeView.isSelected()), this.product);
    }
}
