/*
 * Serializable enum with the single constant PODELI, whose JSON form is its own name.
 */
package com.dornedex.data.model.payment

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentSystemType {
    PODELI
}
