package com.dornedex.presentation.profile.stores.rate.list

import android.view.View
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.databinding.FormToolbarBinding

class RateSubmitClickListener internal constructor(
    private val fragment: RateListFragment,
    private val binding: FormToolbarBinding
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Arguments are positional and must match the RateStoreRequest constructor order. The
        // rating falls back to 0 while ratingState holds no data.
        val request = RateStoreRequest(
            fragment.viewModel.ratingState.value?.data ?: 0,
            fragment.args.rate,
            fragment.selectedReasonIds.toIntArray(),
            binding.input.text.toString(),
            fragment.args.storeId
        )
        viewModel.rateStore(request)
    }
}
