/*
 * Holds a mode string with save and update flags; isUpdate defaults to true.
 */
package com.dornedex.data.model.payment

data class PaymentSaveInfo(
    val mode: String,
    val isSave: Boolean,
    val isUpdate: Boolean = true
)
