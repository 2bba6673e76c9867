/*
 * Passes the checked state of a compound button to the gift card form's view model as a
 * SetSecondFlag update, each time the state changes.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.widget.CompoundButton

class CheckChangeListener(
  private val fragment: GiftCardBuyFormFragment,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
    val vm = fragment.viewModel
    vm.updateState(SetSecondFlag(checked))
  }
}
