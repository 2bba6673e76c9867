package com.dornedex.presentation.profile.stores.rate.list

import android.view.View
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.databinding.FragmentRateListBinding

class RateSubmitClickListener internal constructor(
    private val fragment: RateListFragment,
    private val binding: FragmentRateListBinding
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Arguments are positional and must match the RateStoreRequest constructor order. The
        // client id falls back to 0 while ratingState holds no data. Only selected reason ids are
        // sent, and the comment is trimmed.
        val request = RateStoreRequest(
            fragment.viewModel.ratingState.value?.data ?: 0,
            fragment.args.rate,
            viewModel.reasons.value?.getData().orEmpty().filter { it.isSelected }.map { it.id },
            binding.editTextRateComment.text.toString().trim(),
            fragment.args.storeId
        )
        viewModel.rateStore(request)
    }
}
