/*
 * Holds the state of the add-gift-card sheet. sendCertificateNumber runs the repository lookup
 * through launchLoadData, which writes the outcome into mutableResult. After a success,
 * AddGiftCardResultObserver calls setDismissAfterTimeout, so dismissEvent fires one second later.
 * Only result keeps its mutable side private.
 */
package com.dornedex.presentation.profile.certificate.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.delay

class AddGiftCardViewModel(val giftCardRepository: GiftCardRepository) : BaseViewModel() {

    val mutableCertificateNumber: MutableLiveData<String?> = MutableLiveData()
    val certificateNumber: LiveData<String?> = mutableCertificateNumber

    private val mutableResult: MutableLiveData<Resource<GiftCardProfileInfo>> = MutableLiveData()

    val result: LiveData<Resource<GiftCardProfileInfo>> = mutableResult

    val mutableSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val success: LiveData<Boolean> = mutableSuccess

    private val mutableDismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * This is the same object as mutableDismissEvent, exposed with the same SingleLiveEvent type.
     */
    val dismissEvent: SingleLiveEvent<Unit> = mutableDismissEvent

    /** Sends the entered number; the outcome is published through result. */
    fun sendCertificateNumber(certificateNumber: String) {
        // The request comes from the sendCertificateNumberRequest extension, and mutableResult is
        // the target that launchLoadData fills.
        launchLoadData(mutableResult) { sendCertificateNumberRequest(certificateNumber) }
    }

    // Signals the dismissal one second after a successful submit
    fun setDismissAfterTimeout() {
        launchCoroutine {
            // This suspends for 1000 ms without blocking the thread, so the success state stays
            // visible briefly before dismissal.
            delay(1000)
            mutableDismissEvent.setValue(Unit)
        }
    }

}
