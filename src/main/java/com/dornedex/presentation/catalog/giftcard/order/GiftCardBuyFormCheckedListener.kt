/*
 * Checkbox listener that sends each checked-state change to the view model as a SetFlag event
 * holding the new value. It ignores which button fired.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.widget.CompoundButton

class GiftCardBuyFormCheckedListener(
    private val fragment: GiftCardBuyFormFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(fragment) {
            viewModel.updateState(GiftCardBuyFormUiEvent.SetFlag(isChecked))
        }
    }
}
