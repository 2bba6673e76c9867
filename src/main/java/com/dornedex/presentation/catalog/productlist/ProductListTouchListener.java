/*
 * Touch handling for the product list banner. Every event goes to the fragment's lazily held
 * GestureDetector. When the finger lifts, the listener syncs the indicator, the view model and the
 * adapter scroll to the fragment's selectedPosition.
 */
package com.dornedex.presentation.catalog.productlist;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dornedex.databinding.ProductListBinding;

public final class ProductListTouchListener implements View.OnTouchListener {
    public final ProductListBinding binding;
    public final CatalogFragment fragment;

    public ProductListTouchListener(CatalogFragment catalogFragment, ProductListBinding productListBinding) {
        this.fragment = catalogFragment;
        this.binding = productListBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ((GestureDetector) this.fragment.pageCallbackHolder.getValue()).onTouchEvent(motionEvent);
        // MotionEvent.ACTION_UP
        if (motionEvent.getAction() == 1) {
            // getRealPosition maps the adapter position to a real banner index for the indicator
            // and the view model, while scrollToPosition gets the raw position.
            this.binding.bannerIndicator.setSelectedPosition(this.fragment.getBannerAdapter().getRealPosition(this.fragment.selectedPosition));
            this.fragment.getViewModel().onBannerPositionSelected(this.fragment.getBannerAdapter().getRealPosition(this.fragment.selectedPosition));
            this.fragment.getBannerAdapter().scrollToPosition(this.fragment.selectedPosition);
            return false;
        }
        // Both branches return false, so the event is not consumed and the view's own handling
        // still runs.
        return false;
    }
}
