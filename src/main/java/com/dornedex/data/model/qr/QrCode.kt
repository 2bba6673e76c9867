/*
 * Holds a user id together with its QR link and hash.
 */
package com.dornedex.data.model.qr

data class QrCode(
    val userId: String,
    val qrLink: String,
    val qrHash: String,
)
