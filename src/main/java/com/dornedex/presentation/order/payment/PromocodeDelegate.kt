package com.dornedex.presentation.order.payment

import androidx.lifecycle.MutableLiveData

/** The promocode the cart was last loaded with; discount is the cart summary's promo line. */
data class PromocodeState(val code: String, val isActive: Boolean, val discount: String)

class PromocodeDelegate {
    val state = MutableLiveData<PromocodeState>()
}
