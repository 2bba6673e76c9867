/*
 * Loads the signed-in user's QR code into LiveData that the bottom sheet observes.
 */
package com.dornedex.presentation.qr

import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.qr.QrCode
import com.dornedex.domain.repository.QrCodeRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.BaseViewModel

class QrCodeViewModel(
    private val qrCodeRepository: QrCodeRepository,
    private val sessionRepository: SessionStorage,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {
    private val qrCodeResult = MutableLiveData<Resource<QrCode>>()
    val qrCodeResultLiveData = qrCodeResult

    fun getQrCode() {
        launchLoadData(qrCodeResult) {
            // A profile with no id throws an IllegalStateException with the localized message
            // inside the load block, so no QR request is made.
            val userId = sessionRepository.profile.id ?: error(resourcesRepository.getString(R.string.error_something_wrong_message))
            qrCodeRepository.getQrCode(userId)
        }
    }
}
