/*
 * Handles three unrelated callbacks, chosen by kind. Kind 0 renders the profile list state. Kind 1
 * forwards a FAQ details click to its view holder. Any other kind renders rate reasons on a
 * RateListFragment. The target and model are untyped and cast according to kind, so a caller must
 * pair kind with matching objects or the casts throw.
 */
package com.dornedex.presentation.profile

import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.RateReason
import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import com.dornedex.presentation.profile.stores.rate.list.RateListFragment
import com.dornedex.presentation.profile.stores.rate.list.RateListViewModel
import com.dornedex.presentation.profile.stores.rate.list.RateReasonSelectListener
import com.dornedex.presentation.profile.stores.rate.list.adapter.RateReasonAdapter

class ProfileResultObserver(
    private val kind: Int,
    private val target: Any,
    private val model: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ProfileFragment
                val viewModel = model as ProfileViewModel
                val resource = result as Resource<*>
                // The state flipper is updated first for every resource, so Loading and Failure
                // need nothing more.
                fragment.binding.stateViewFlipper.setStateFromResult(resource)
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }
                when (resource) {
                    is Resource.Success<*> -> {
                        // Success data is a pair of the guest flag and the list of rows to show.
                        val (isGuest, items) = resource.data as Pair<Boolean, List<Nothing>>
                        fragment.adapter.submitList(items)
                        // The values 8 and 0 are View.GONE and View.VISIBLE, so guests see no
                        // toolbar.
                        fragment.binding.toolbarProfile.visibility = if (isGuest) 8 else 0
                        // The flag is true only for a signed-in user whose repository reports no
                        // device session. For example, isGuest = false with hasDeviceSession() =
                        // false gives true.
                        viewModel.flagLiveDataMutable.value =
                            !isGuest && !viewModel.profileRepository.hasDeviceSession()
                        return
                    }
                    is Resource.Idle -> {
                        return
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val holder = target as FaqAdapter.DetailsViewHolder
                val item = model as DetailsItem
                // The holder's onDetailsClick receives the details item captured with this
                // observer.
                holder.onDetailsClick.invoke(item)
            }
            else -> {
                val fragment = target as RateListFragment
                val viewModel = model as RateListViewModel
                val resource = result as Resource<*>
                fragment.binding.stateViewFlipper.setStateFromResult(resource)
                if (resource is Resource.Loading || resource is Resource.Failure) {
                    return
                }
                when (resource) {
                    is Resource.Success<*> -> {
                        val reasons = resource.data as List<RateReason>
                        val listView = fragment.binding.recyclerView
                        // The ids of reasons that arrive already selected are added to the
                        // fragment's selectedReasonIds.
                        reasons.forEach { if (it.isSelected) fragment.selectedReasonIds.add(it.id) }
                        val adapter = RateReasonAdapter(reasons, RateReasonSelectListener(viewModel))
                        listView.adapter = adapter
                        val sendButton = fragment.binding.buttonSend
                        // The send button is disabled when there are no reasons and enabled when
                        // any reason is selected. Otherwise it depends on the comment; for
                        // example, three unselected reasons and a blank comment keep it disabled.
                        val enableButton = when {
                            reasons.isEmpty() -> false
                            reasons.any { it.isSelected } -> true
                            else -> fragment.binding.editTextRateComment.text?.isNotBlank() ?: false
                        }
                        sendButton.isEnabled = enableButton
                        // Focus is cleared from the comment field after the list is rebuilt.
                        fragment.binding.editTextRateComment.clearFocus()
                        return
                    }
                    is Resource.Idle -> {
                        return
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
