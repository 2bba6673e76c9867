package com.dornedex.presentation.profile.personaldata.addresses

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.LoadState
import com.dornedex.data.model.decorator.RecyclerDecorator
import com.dornedex.databinding.FragmentAddressesBinding
import com.dornedex.extensions.setupDecorations
import com.dornedex.presentation.profile.personaldata.addresses.adapter.AddressesAdapter

class AddressesFragment : BaseFragment(R.layout.fragment_addresses) {

    override val destinationId: Int = R.id.addressesFragment

    private val viewModel: AddressesViewModel by viewModels()

    override val binding: FragmentAddressesBinding by viewBinding(FragmentAddressesBinding::bind)

    /**
     * The adapter is lazy, so it keeps one instance across view recreations and retains paged
     * data.
     */
    private val adapter by lazy {
        AddressesAdapter(
            onItemClick = { address, position ->
                setResultFragmentResult(key = "address_result_key", result = address)
            }
        )
    }
    private val concatAdapter by lazy { ConcatAdapter(adapter) }

    override fun onDestroyView() {
        // The adapter is created once per fragment and outlives the view, so it is detached here,
        // before super, to keep it from holding the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.buttonAdd.setOnClickListener {
            findNavController().navigate(
                AddressesFragmentDirections.actionAddressesFragmentToAddAddressFragment()
            )
        }

        binding.recyclerView.apply {
            setupDecorations(
                recyclerView = this,
                dividerDrawableRes = R.drawable.view_recycler_divider,
                decorators = listOf(
                    RecyclerDecorator(
                        itemType = 3432,
                        xSideMargin = 0,
                        ySideMargin = 0,
                        intersectPadding = 94
                    )
                ),
                gradientOffset = 40
            )

            adapter = concatAdapter
        }

        val emptyTitle = R.string.no_addresses_yet
        val emptyMessage = R.string.add_address_description
        val emptyAction = R.string.profile_add_address_full

        val emptyIcon = R.drawable.ic_map_pin

        binding.stateViewFlipper.apply {
            configure(
                emptyTitle = getString(emptyTitle),
                emptyMessage = getString(emptyMessage),
                emptyIcon = emptyIcon,
                emptyActionText = getString(emptyAction)
            )
            setRetryMethod {
                viewModel.loadAddresses()
            }
            setEmptyMethod {
                setResultFragmentResult("add_address_result_key", Unit)
            }
        }
    }

    override fun setupFragmentResultListeners() {
        // Results under this key reload the list, and the empty-state action posts under the same
        // key.
        setFragmentResultListener("add_address_result_key") { _, _ ->
            adapter.refresh()
        }
    }

    override fun resetParams() {
        viewModel.resetLoadParams()
    }

    override fun onBindViewModel() {
        bindBaseViewModel(viewModel)

        // The adapter's paging load state is passed to the view model, which feeds the loadState
        // flow handled below.
        adapter.loadStateFlow.collectFlow {
            viewModel.updateLoadState(it)
        }

        viewModel.events.collectAsCancelableFlow {
            // Only a Success event reloads the list, and the other states are ignored.
            when (it) {
                is LoadState.Success -> adapter.refresh()
                is LoadState.Error -> {}
                is LoadState.Loading -> {}
                is LoadState.NotLoaded -> {}
            }
        }

        viewModel.addresses.collectFlow {
            adapter.submitData(it)
        }

        viewModel.loadState.collectAsCancelableFlow {
            when (it) {
                is LoadState.Error -> {
                    val error = it.error
                    binding.stateViewFlipper.setStateError(error)
                }

                is LoadState.Loading -> {
                    // The loading state is shown only while the list is empty, so a refresh leaves
                    // rows that are already loaded on screen.
                    if (adapter.itemCount <= 0) {
                        binding.stateViewFlipper.setStateLoading(true)
                    }
                }

                is LoadState.NotLoaded -> {}

                is LoadState.Success -> {
                    // A finished load picks the data or empty view from the item count, so zero
                    // items shows the configured empty message and action.
                    if (adapter.itemCount > 0) {
                        binding.stateViewFlipper.setStateData()
                    } else {
                        binding.stateViewFlipper.setStateEmpty()
                    }
                }
            }
        }
    }

    override val isBottomBarVisible: Boolean = false
}
