/*
 * Callback that takes a video position and duration, both Longs. It sends a care-video analytics
 * event through ProductCareViewModel when the care state has maintenance info.
 */
package com.dornedex.presentation.productcard.care;

import com.dornedex.data.model.care.CareInfoUiState;
import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.l;

public final class ProductCareVideoAnalytics implements Function2 {
    public final ProductCareFragment fragment;

    public ProductCareVideoAnalytics(ProductCareFragment productCareFragment) {
        this.fragment = productCareFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Long position = (Long) first;
        Long duration = (Long) second;
        long positionValue;
        l<Object>[] delegatedProperties = ProductCareFragment.properties;
        ProductCareViewModel viewModel = this.fragment.getViewModel();
        // Nothing is sent when maintenance is null.
        if (((CareInfoUiState) viewModel.careState.a.getValue()).maintenance != null) {
            if (viewModel.initialized) {
                // Once the ViewModel is initialized, fixed values of 1 and 1 are sent instead of
                // the passed position and duration.
                BaseViewModel.launchCoroutine$default(viewModel, null, new ProductCareViewModel$sendCareVideoAnalytic$1(1L, 1L, viewModel, null), 3);
            } else {
                if (position != null) {
                    positionValue = position.longValue();
                } else {
                    positionValue = 0;
                }
                // Null inputs fall back to 0 for position and 1 for duration; for example, (null,
                // 5000) sends 0 and 5000.
                BaseViewModel.launchCoroutine$default(viewModel, null, new ProductCareViewModel$sendCareVideoAnalytic$1(positionValue, duration != null ? duration.longValue() : 1L, viewModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
