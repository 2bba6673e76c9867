/*
 * Screen that loads rating reasons into a list and lets the user send a rating. initViews starts
 * the reasons request. observeData reacts to each result by switching the state flipper and, on
 * success, building a new adapter tied to the view model. restoreState wires up four things: the
 * toolbar back action, the rule for enabling the send button, the send click and the retry action.
 * Rating results go to a separate action object that gets both this fragment and the view model.
 */
package com.dornedex.presentation.profile.stores.rate.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentRateListBinding
import com.dornedex.presentation.profile.stores.rate.list.adapter.RateReasonAdapter

class RateListFragment : RateListFragmentBase(R.layout.fragment_rate_list) {
    override val destinationId: Int
        get() = R.id.rateListFragment

    internal val args by navArgs<RateListFragmentArgs>()
    internal val viewModel by viewModels<RateListViewModel>()
    override val binding by viewBinding(FragmentRateListBinding::bind)
    val selectedReasonIds = mutableSetOf<Int>()

    override fun shouldShowBottomNav(): Boolean = false

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.reasons.observeLiveData { result ->
            binding.stateViewFlipper.setStateFromResult(result)
            if (result is Resource.Success) {
                // A fresh adapter is built for every successful result, so the list is rebuilt
                // from the new data instead of being updated in place.
                binding.recyclerView.adapter = RateReasonAdapter(result.data, RateReasonSelectListener(viewModel))
            }
        }
        viewModel.rateResult.observeLiveData(RateListAction(this, viewModel))
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            editTextRateComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // Sending is allowed with a comment or with at least one selected reason
                override fun afterTextChanged(s: Editable?) {
                    buttonSend.isEnabled =
                        (s != null && s.isNotEmpty()) || viewModel.reasons.value?.getData().orEmpty().any { it.isSelected }
                }
            })

            editTextRateComment.clearFocus()

            buttonSend.setOnClickListener(RateSubmitClickListener(this@RateListFragment, this))

            // Retry repeats the same request that initViews makes.
            stateViewFlipper.setRetryMethod { viewModel.getReasons() }
        }
    }

    override fun initViews() {
        viewModel.getReasons()
    }
}
