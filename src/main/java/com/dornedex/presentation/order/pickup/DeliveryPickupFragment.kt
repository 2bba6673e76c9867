/*
 * Shows a pager with a list page and a map page, labelled by a tab bar, above a search field whose
 * text is pushed into the view model's searchQuery. initViews asks the view model to load data.
 * observeData forwards its navigation commands. restoreState wires the toolbar, the pager, the tab
 * mediator and both search listeners. The mediator is created in restoreState and released in
 * onDestroyView, so it lives exactly as long as one view.
 */
package com.dornedex.presentation.order.pickup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dornedex.R
import com.dornedex.databinding.FragmentDeliveryPickupBinding
import com.dornedex.extensions.ImeSearchListener
import com.dornedex.presentation.order.pickup.list.DeliveryListFragment
import com.dornedex.presentation.order.pickup.map.DeliveryMapFragment
import com.dornedex.presentation.profile.adapter.TabsPagerAdapter

/**
 * Delivery and pick-up tabs sharing one search field; the view model is scoped to this
 * screen's navigation back stack entry.
 */
class DeliveryPickupFragment : DeliveryPickupFragmentBase(R.layout.fragment_delivery_pickup) {

    private val args by navArgs<DeliveryPickupFragmentArgs>()

    /**
     * Any fragment that resolves this view model with the same destination id, while that back
     * stack entry exists, receives this same instance.
     */
    val viewModel by hiltNavGraphViewModels<DeliveryPickupViewModel>(R.id.deliveryPickupFragment)

    override val binding by viewBinding(FragmentDeliveryPickupBinding::bind)

    override val destinationId = R.id.deliveryPickupFragment

    override fun shouldShowBottomNav() = false

    /**
     * This is kept only so that onDestroyView can detach it, because it holds the view's tab
     * layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initViews() {
        viewModel.getData()
    }

    override fun onDestroyView() {
        // Detaching releases the old view, and a recreated view then gets a fresh mediator in
        // restoreState.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            // This pops only this screen and leaves the one below it showing.
            findNavController().popBackStack()
        }

        binding.viewPager.apply {
            // With swiping off, pages change only by tapping a tab, which the mediator turns into
            // a page switch.
            isUserInputEnabled = false

            adapter = TabsPagerAdapter(
                this@DeliveryPickupFragment,
                mapOf(
                    // The pages read the pickup screen's own arguments.
                    0 to { DeliveryListFragment().apply { arguments = this@DeliveryPickupFragment.arguments } },
                    1 to { DeliveryMapFragment().apply { arguments = this@DeliveryPickupFragment.arguments } }
                )
            )
        }

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Position 0, the list page, is labelled pickUp. Every other position, which here
                // is only the map page, is labelled delivery.
                0 -> getString(R.string.pickUp)
                else -> getString(R.string.delivery)
            }
        }.also {
            it.attach()
        }

        binding.editTextSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        // Every edit, including clearing the field, sends the full text with
                        // false. A null Editable sends nothing.
                        viewModel.searchQuery.value = Pair(it, false)
                    }
                }
            }
        )

        binding.editTextSearch.setOnEditorActionListener(
            (ImeSearchListener {
                // The keyboard search action resends the current text with the same false flag,
                // repeating the value the watcher last set.
                viewModel.searchQuery.value = Pair(binding.editTextSearch.text.toString(), false)
            })
        )
    }

    companion object
}
