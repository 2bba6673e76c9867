/*
 * Click handler for one delivery-type row: marks the row's ellipse icon active, then reports the
 * row's DeliveryInfo and its current adapter position to the holder's onItemSelected callback.
 */
package com.dornedex.presentation.order.deliverytype.adapter;

import android.view.View;

import com.dornedex.R;
import com.dornedex.data.model.delivery.DeliveryInfo;
import com.dornedex.databinding.DeliveryTypeItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeliveryTypeClickListener implements View.OnClickListener {
    public final DeliveryTypeItemBinding binding;
    public final DeliveryInfoViewHolder owner;
    public final DeliveryInfo deliveryInfo;

    public DeliveryTypeClickListener(DeliveryTypeItemBinding binding, DeliveryInfoViewHolder owner, DeliveryInfo deliveryInfo) {
        this.binding = binding;
        this.owner = owner;
        this.deliveryInfo = deliveryInfo;
    }

    @Override
    public void onClick(View view) {
        this.binding.imageViewEllipse.setImageResource(R.drawable.ic_ellipse_active);
        DeliveryInfoViewHolder owner = this.owner;
        Function2<DeliveryInfo, Integer, Unit> onItemClick = owner.getOnItemSelected();
        // Position is read at click time rather than bind time, so it follows moves; it is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        Integer position = owner.getAbsoluteAdapterPosition();
        onItemClick.invoke(this.deliveryInfo, position);
    }
}
