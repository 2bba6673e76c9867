/*
 * Fetches a user's profile QR from the store API and converts the response into a QrCode.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.qr.QrCode
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.qr.QrCodeResponse

class QrCodeRepositoryImpl(
    private val apiService: StoreApiService
) : QrCodeRepository {

    override suspend fun getQrCode(userId: String): QrCode {
        val response = apiService.getProfileQr(userId)
        val qr: QrCodeResponse = response.result

        // Each missing response field becomes an empty string, so none of these three values is
        // null.
        return QrCode(
            userId = qr.userId ?: "",
            qrLink = qr.qrLink ?: "",
            qrHash = qr.qrHash ?: ""
        )
    }
}
