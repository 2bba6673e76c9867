package com.dornedex.presentation.profile.orders.list.order.rateorder

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentCitiesBinding
import com.dornedex.extensions.isPagingEmpty
import com.dornedex.presentation.profile.stores.cities.CitiesFragment

// Shared observer; `branch` selects which screen's callback runs.
internal class ResultStateObserver(
    private val branch: Int,
    private val owner: Any,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * Branch 0 expects a RateOrderBottomDialog, a RateOrderViewModel and a Resource. Every other
     * branch expects the cities screen's FragmentCitiesBinding, a CitiesFragment and CombinedLoadStates. Any other
     * pairing throws ClassCastException.
     */
    override fun invoke(changedValue: Any?) {
        when (branch) {
            0 -> {
                val dialog = owner as RateOrderBottomDialog
                val viewModel = target as RateOrderViewModel
                val result = changedValue as Resource<*>
                val isLoading = result is Resource.Loading

                // Success turns the dialog state to SUCCESS; a Failure shows its message on the
                // sheet (this version's dialog has no state flipper), which stays open to send
                // again. Idle changes nothing.
                if (!isLoading) {
                    when (result) {
                        is Resource.Failure -> {
                            Resource.error<Nothing>(result.throwable)
                            dialog.showMessage(-1, result.throwable.message)
                        }
                        is Resource.Success -> {
                            Resource.Success(result.data)
                            viewModel.dialogState.value = RateOrderDialogStateType.SUCCESS
                        }
                        is Resource.Idle, is Resource.Loading -> {
                        } // doNothing
                    }
                }
            }

            else -> {
                // Reached for every branch value other than 0.
                val binding = owner as FragmentCitiesBinding
                val fragment = target as CitiesFragment
                val loadState = changedValue as CombinedLoadStates
                with(binding.stateViewFlipper) {
                    // Only the refresh state drives the flipper, so append or prepend errors leave
                    // it unchanged.
                    when (val refresh = loadState.refresh) {
                        is LoadState.Error ->
                            setStateFromResult(
                                Resource.error<Nothing>(refresh.error)
                            )
                        is LoadState.Loading ->
                            setStateLoading()
                        is LoadState.NotLoading -> {

                            // Data is shown first and may be replaced by the empty state just
                            // below.
                            setStateData()

                            // Empty is shown only when the adapter holds no items and appending
                            // has reached the end, so it never appears while more pages could
                            // still load.
                            if (fragment.adapter.isPagingEmpty() && loadState.append.endOfPaginationReached) {
                                setStateEmpty()
                            }
                        }
                    }
                }

            }
        }
    }
}
