package com.dornedex.domain.repository

import com.dornedex.data.model.payment.PaymentType
import java.io.Serializable

/**
 * The suspend members must be called from a coroutine, while the plain getters and setters can be
 * called from any context.
 */
interface PaymentPreferences {
    fun isReady(): Boolean

    fun getMode(): Int

    fun setMode(mode: Int)

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun getToken(): String

    suspend fun updateValueWithoutCallback(version: Int, key: String?): Any?

    suspend fun loadValueWithoutCallback(version: Int): Any?

    suspend fun fetchAndSavePaymentTypes(userId: Int): List<PaymentType>
    suspend fun fetchPaymentOptions(userId: Int): List<PaymentType>
    suspend fun retrievePaymentDetails(userId: Int): List<PaymentType>
    suspend fun getPaymentOptions(userId: Int): Serializable
    suspend fun loadPaymentTypes(userId: Int): Serializable
    suspend fun loadPaymentInfo(userId: Int): Any?
    fun clearSharedPreferencesCache()
}
