/*
 * On each click, reads the text currently shown in binding.textViewStreet and passes it to the
 * fragment's view model as the address for saveDelivery.
 */
package com.dornedex.presentation.order.pickup.point

import android.view.View
import com.dornedex.databinding.FragmentPointDialogBinding

class SaveDeliveryClickListener(
    private val fragment: PointDialogFragment,
    private val binding: FragmentPointDialogBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.saveDelivery(binding.textViewStreet.text.toString())
    }
}
