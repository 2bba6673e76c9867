package com.dornedex.presentation.productcard.splitpayment

import androidx.lifecycle.LiveData
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

/** The split payment info page: hands the page of the payment plan's details to open. */
class SplitPaymentViewModel : BaseViewModel() {

    private val mutableDolyameInfoUrl = SingleLiveEvent<String>()
    val dolyameInfoUrl: LiveData<String> = mutableDolyameInfoUrl

    fun openDolyameInfo(url: String) {
        mutableDolyameInfoUrl.setValue(url)
    }
}
