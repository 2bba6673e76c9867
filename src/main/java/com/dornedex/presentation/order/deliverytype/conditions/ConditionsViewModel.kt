package com.dornedex.presentation.order.deliverytype.conditions

import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Declares no state or dependencies, so Hilt builds it through an empty constructor.
 */
@HiltViewModel
class ConditionsViewModel @Inject constructor() : BaseViewModel() {

    /** Closes the conditions sheet (its close icon and continue button). */
    fun onClose() = navigateWith()
}
