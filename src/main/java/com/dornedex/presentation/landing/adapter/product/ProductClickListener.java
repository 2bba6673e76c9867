/*
 * Click handler shared by two lists, with the kind chosen by the constructor's last argument. Kind
 * 0 reports a favourite tap on a landing product and flips its image. Any other kind toggles a
 * line item's return selection. The three object fields are cast to different types for each kind,
 * so a listener built with a mismatched kind fails with a ClassCastException on click.
 */
package com.dornedex.presentation.landing.adapter.product;

import android.view.View;
import android.widget.ImageView;

import com.dornedex.data.model.order.ItemOrder;
import com.dornedex.data.model.product.ProductShort;
import com.dornedex.databinding.ImageRecyclerBinding;
import com.dornedex.databinding.ItemReturnSelectionBinding;
import com.dornedex.presentation.profile.orders.list.order.returnselection.adapter.ReturnSelectionViewHolder;

public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The int that selects the branch is the last parameter, unlike the other listener in this
     * package where it comes first.
     */
    public ProductClickListener(Object owner, Object payload, Object extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                LandingProductAdapter adapter = (LandingProductAdapter) this.owner;
                ProductShort product = (ProductShort) this.payload;
                ImageRecyclerBinding binding = (ImageRecyclerBinding) this.extra;
                // The callback gets the product first, and then the image is changed.
                adapter.getLikeClickListener().invoke(product);
                // The image is disabled here and nothing in this listener enables it again.
                binding.imageViewLeft.setEnabled(false);
                ImageView favoriteButton = binding.imageViewLeft;
                // Flips the shown favourite state locally; e.g. a selected image becomes
                // unselected.
                favoriteButton.setSelected(!favoriteButton.isSelected());
                break;
            }
            default: {
                ItemOrder item = (ItemOrder) this.owner;
                ItemReturnSelectionBinding binding = (ItemReturnSelectionBinding) this.payload;
                ReturnSelectionViewHolder holder = (ReturnSelectionViewHolder) this.extra;
                // The flag is flipped on the item itself, so the item carries the new state from
                // here on.
                boolean selected = !item.isSelected();
                item.setSelected(selected);
                // The checkbox mirrors the flag, and only then is the already-updated item handed
                // to the holder's callback.
                binding.checkBoxSelectProduct.setChecked(selected);
                holder.getOnSelectionClick().invoke(item);
                break;
            }
        }
    }
}
