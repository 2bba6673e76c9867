/*
 * Declares the suspending contract for loading a user's QR code.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.qr.QrCode

interface QrCodeRepository {
    suspend fun getQrCode(userId: String): QrCode
}
