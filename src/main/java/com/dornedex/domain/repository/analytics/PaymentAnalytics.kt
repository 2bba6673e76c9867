package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.analytics.payment.PaymentAnalyticInfo
import com.dornedex.data.model.analytics.payment.PurchaseAnalyticInfo

/**
 * Public analytics contract for payments. It covers purchase details, status changes and the bare
 * payment id as separate events.
 */
interface PaymentAnalytics {
    /**
     * Tracks analytics related to payment details
     *
     * @param info Analytic information about payment
     */
    fun trackPaymentInfo(info: PurchaseAnalyticInfo)

    /**
     * Tracks analytics related to payment status
     *
     * @param info Analytic information about payment status
     */
    fun trackPaymentStatus(info: PaymentAnalyticInfo)

    /**
     * Tracks analytics related to payment id
     *
     * @param id Payment id
     */
    fun trackPaymentId(id: String)
}
