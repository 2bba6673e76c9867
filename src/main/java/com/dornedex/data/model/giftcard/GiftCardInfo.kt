/*
 * Holds the gift card catalogue settings in one immutable value: designs, allowed sums and their
 * limits, texts, sending and timing options, and payment types. It has no logic beyond value
 * semantics: equals compares all ten fields, and hashCode combines the same fields with the usual
 * multiply-by-31 scheme so that equal instances hash alike.
 */
package com.dornedex.data.model.giftcard

import com.dornedex.data.model.payment.PaymentType

class GiftCardInfo(
    val designs: List<GiftCardDesign>,
    val isAllowCustom: Boolean,
    val isAllowService: Boolean,
    val availableSums: List<GiftCardSum>,
    val limitsSum: GiftCardLimits,
    val descriptionText: String,
    val usageInfo: String,
    val sendOptions: List<GiftCardOptionTitle>,
    val sendTimeOptions: List<GiftCardOptionTitle>,
    val paymentTypes: List<PaymentType>
) {

    /**
     * Lists compare by order as well as by elements, so the same designs in a different order make
     * two instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardInfo) return false

        if (designs != other.designs) return false
        if (isAllowCustom != other.isAllowCustom) return false
        if (isAllowService != other.isAllowService) return false
        if (availableSums != other.availableSums) return false
        if (limitsSum != other.limitsSum) return false
        if (descriptionText != other.descriptionText) return false
        if (usageInfo != other.usageInfo) return false
        if (sendOptions != other.sendOptions) return false
        if (sendTimeOptions != other.sendTimeOptions) return false
        if (paymentTypes != other.paymentTypes) return false

        return true
    }

    /**
     * Uses only fields that equals also compares; hashing a field that equals ignores would let
     * equal instances get different hashes.
     */
    override fun hashCode(): Int {
        var result = designs.hashCode()
        result = 31 * result + isAllowCustom.hashCode()
        result = 31 * result + isAllowService.hashCode()
        result = 31 * result + availableSums.hashCode()
        result = 31 * result + limitsSum.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + usageInfo.hashCode()
        result = 31 * result + sendOptions.hashCode()
        result = 31 * result + sendTimeOptions.hashCode()
        result = 31 * result + paymentTypes.hashCode()
        return result
    }

    override fun toString(): String =
        "GiftCardInfo(designs=$designs, isAllowCustom=$isAllowCustom, isAllowService=$isAllowService, " +
                "availableSums=$availableSums, limitsSum=$limitsSum, descriptionText=$descriptionText, " +
                "usageInfo=$usageInfo, sendOptions=$sendOptions, sendTimeOptions=$sendTimeOptions, paymentTypes=$paymentTypes)"
}
