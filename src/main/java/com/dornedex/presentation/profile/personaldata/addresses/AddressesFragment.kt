/*
 * Shows a list of addresses from the view model's addresses flow, with a back button and an add
 * button that asks the view model to open the geocode editor. Tapping an item publishes that
 * address as a fragment result under address_result_key. A result under add_address_result_key, or
 * a Success event from the view model, reloads the adapter. The adapter's load state goes to the
 * view model, and the view model's load state then picks which state view to show.
 */
package com.dornedex.presentation.profile.personaldata.addresses

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.LoadState
import com.dornedex.databinding.FragmentAddressesBinding
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.profile.personaldata.addresses.adapter.AddressesAdapter

class AddressesFragment : BaseFragment(R.layout.fragment_addresses) {

    override val destinationId: Int = R.id.addressesFragment

    private val viewModel: AddressesViewModel by viewModels {
        // The factory passes the two dependencies it supplies, plus a new Destinations, into the
        // view model.
        addressViewModelFactory { addresses, profile -> AddressesViewModel(addresses, profile, Destinations()) }
    }

    override val binding: FragmentAddressesBinding by viewBinding(FragmentAddressesBinding::bind)

    /**
     * Lazy, so one adapter is built per fragment instance and kept when the view is recreated. The
     * click handler ignores the position and sends only the address.
     */
    private val adapter by lazy {
        AddressesAdapter(
            onItemClick = { address, position ->
                setFragmentResult("address_result_key", bundleOf("address" to address))
            }
        )
    }
    /**
     * Also lazy, so the same ConcatAdapter is attached again whenever the view is recreated.
     */
    private val concatAdapter by lazy { ConcatAdapter(adapter) }

    override fun onDestroyView() {
        // Clearing the adapter detaches the RecyclerView from an adapter that outlives it, so the
        // destroyed view is not kept reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun initViews() {
        viewModel.refresh()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.buttonAdd.setOnClickListener {
            // Both this button and the empty-state action open the same editor.
            viewModel.openGeocodeEditor()
        }

        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.view_recycler_divider)?.let(::setDrawable)
            })

            adapter = concatAdapter
        }

        val emptyTitle = R.string.no_addresses_yet
        val emptyMessage = R.string.add_address_description
        val emptyAction = R.string.profile_add_address_full

        val emptyIcon = R.drawable.ic_map_pin

        binding.stateViewFlipper.apply {
            setEmptyState(getString(emptyTitle), getString(emptyMessage), getString(emptyAction))
            // Retry runs the adapter's failed load again instead of going through the view model.
            setRetryMethod {
                adapter.retry()
            }
            setEmptyMethod {
                viewModel.openGeocodeEditor()
            }
        }
    }

    override fun setupBeforeCreate() {
        // Results under this key reload the list.
        setFragmentResultListener("add_address_result_key") { _, _ ->
            adapter.refresh()
        }
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)

        // Pushes the adapter's load state into the view model, whose loadState flow, collected
        // below, drives the state flipper.
        adapter.loadStateFlow.observeFlow {
            viewModel.updateLoadState(it)
        }

        viewModel.events.observeFlow {
            // Only Success acts here, by reloading the list. The other states do nothing.
            when (it) {
                is LoadState.Success -> adapter.refresh()
                is LoadState.Error -> {}
                is LoadState.Loading -> {}
                is LoadState.NotLoaded -> {}
            }
        }

        viewModel.addresses.observeFlowLatest {
            adapter.submitData(it)
        }

        viewModel.loadState.observeFlow {
            when (it) {
                is LoadState.Error -> {
                    val error = it.error
                    binding.stateViewFlipper.setStateError(error)
                }

                is LoadState.Loading -> {
                    // The spinner appears only while the list is empty, so items already shown
                    // stay visible during a reload.
                    if (adapter.itemCount <= 0) {
                        binding.stateViewFlipper.setStateLoading(true)
                    }
                }

                is LoadState.NotLoaded -> {}

                is LoadState.Success -> {
                    // Picks by item count: with 3 items the data view shows; with 0 the empty
                    // state shows, with its add-address action.
                    if (adapter.itemCount > 0) {
                        binding.stateViewFlipper.setStateData()
                    } else {
                        binding.stateViewFlipper.setStateEmpty()
                    }
                }
            }
        }
    }

    /**
     * The bottom navigation is hidden on this screen.
     */
    override fun shouldShowBottomNav(): Boolean = false
}
