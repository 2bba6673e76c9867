/*
 * Passes a tapped reason to the view model, which toggles its selected state.
 */
package com.dornedex.presentation.profile.stores.rate.list

import com.dornedex.data.model.RateReason

class RateReasonSelectListener(
    private val viewModel: RateListViewModel
) : ((RateReason) -> Unit) {

    override fun invoke(reason: RateReason) {
        viewModel.changeSelectedReason(reason)
    }
}
