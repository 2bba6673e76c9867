/*
 * A bottom sheet that lists delivery intervals and sends the chosen one back to the address
 * screen. Its view model is scoped to deliveryAddressFragment in the nav graph, so the sheet and
 * that screen share one DeliveryAddressViewModel instance. The list comes from its
 * deliveryServices, and a picked interval is passed back through onDeliveryIntervalClicked on that
 * same instance. close is handed to the adapter as its callback and also wired to the close icon.
 * close then dismisses the sheet.
 */
package com.dornedex.presentation.order.address.intervals

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomRadioGroupBinding
import com.dornedex.extensions.expandOnShow
import com.dornedex.presentation.order.address.enter.DeliveryAddressViewModel
import com.dornedex.presentation.order.address.intervals.adapter.IntervalAdapter

class DeliveryIntervalsBottomFragment : DeliveryIntervalsHiltBottomSheet(R.layout.fragment_bottom_radio_group) {

    // Shares the view model scoped to the delivery address destination
    private val viewModel by hiltNavGraphViewModels<DeliveryAddressViewModel>(R.id.deliveryAddressFragment)

    /**
     * Lazy, so the fragment keeps one adapter, created on first use in setupObservers or
     * initViews.
     */
    internal val intervalsAdapter by lazy { IntervalAdapter(::close)  }

    override val destinationId = R.id.deliveryIntervalsBottomFragment

    /**
     * The binding is built from requireView, so it can only be read after the view exists. As in
     * the view holder, id tracks the last lookup so the exception names the missing view.
     */
    private val binding by viewBinding { fragment: DeliveryIntervalsBottomFragment ->
        val view = fragment.requireView()
        var id = R.id.imageViewClose
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageViewClose != null) {
            id = R.id.recyclerViewRadioGroup
            val recyclerViewRadioGroup = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerViewRadioGroup != null) {
                id = R.id.textViewTitle
                val textViewTitle = ViewBindings.findChildViewById<TextView>(view, id)
                if (textViewTitle != null) {
                    return@viewBinding FragmentBottomRadioGroupBinding(
                        view as FrameLayout,
                        imageViewClose,
                        recyclerViewRadioGroup,
                        textViewTitle
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupObservers() {
        // Each emission replaces the adapter's list, and ListAdapter diffs it against the previous
        // one.
        observeLiveData(viewModel.deliveryServices) { intervalsAdapter.submitList(it) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()

        with(binding) {
            imageViewClose.setOnClickListener { close() }
            textViewTitle.text = getString(R.string.delivery_choose_time_interval)
            binding.recyclerViewRadioGroup.adapter = intervalsAdapter
        }
    }

    override fun onSetup() {
    }

    /** Dismisses the sheet; a picked interval becomes the address screen's interval first. */
    internal fun close(interval: DeliveryInterval? = null) {
        // With no interval, as from the close icon, the view model is left alone and the sheet
        // only dismisses.
        interval?.let(viewModel::onDeliveryIntervalClicked)
        dismiss()
    }
}
