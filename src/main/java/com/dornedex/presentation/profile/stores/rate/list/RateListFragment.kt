package com.dornedex.presentation.profile.stores.rate.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentRateListBinding
import com.dornedex.presentation.profile.stores.rate.ActionRateStoreFragmentToSuccessRateFragment
import com.dornedex.presentation.profile.stores.rate.list.adapter.ReasonsAdapter

class RateListFragment : RateListFragmentBase(R.layout.fragment_rate_list) {
    override val destinationId: Int
        get() = R.id.rateListFragment

    private val navArgs by navArgs<RateListFragmentArgs>()
    private val viewModel by viewModels<RateListViewModel>()
    override val binding by viewBinding(FragmentRateListBinding::bind)
    private val selectedReasonIds = mutableSetOf<Int>()

    override val isNeedShowBottomNavigation: Boolean
        get() = false

    override fun observeData() {
        observeNavigationCommands(viewModel)
        observeFlow(viewModel.reasons) {
            onResult(viewModel, it) { result ->
                toggleStateViewFlipper(result)
                if (result.isSuccess()) {
                    binding.toolbar.title = result.success.title
                    // A fresh adapter replaces the list on each successful load. Selection is read
                    // back from the reasons' isSelected flags, not from this fragment.
                    binding.recyclerView.adapter = ReasonsAdapter(result.success.reasons)
                }
            }
        }
        observeFlow(viewModel.rateResult) {
            onResult(viewModel, it) { result ->
                if (result.isSuccess()) {
                    // The success screen is shown only for an open store and gets the start
                    // destination store; otherwise this list is popped inclusively.
                    if (viewModel.storeIsOpen) {
                        findNavController().navigate(
                            ActionRateStoreFragmentToSuccessRateFragment(
                                navArgs.startDestinationStore
                            )
                        )
                    } else {
                        popBackStackToFragmentInclusive(R.id.rateListFragment)
                    }
                } else {
                    showErrorMessage(result.failure)
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            // Routing through the dispatcher lets any registered back callbacks run instead of
            // popping directly.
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
                        (s != null && s.isNotEmpty()) || (recyclerView.adapter as ReasonsAdapter).reasons.any { it.isSelected }
                }
            })

            editTextRateComment.clearFocus()

            // Only selected reason ids are sent. The comment is trimmed, so "  ok \n" is sent as
            // "ok" and a whitespace-only comment becomes an empty string.
            buttonSend.setOnClickListener {
                viewModel.rateStore(
                    navArgs.storeId,
                    navArgs.actionId,
                    (recyclerView.adapter as ReasonsAdapter).reasons.filter { it.isSelected }.map { it.id },
                    editTextRateComment.text.toString().trim(),
                )
            }

            stateViewFlipper.setRetryMethod { viewModel.rateListQuery(navArgs.storeId) }
        }
    }

    override fun initViews() {
        viewModel.getReasons()
    }
}
