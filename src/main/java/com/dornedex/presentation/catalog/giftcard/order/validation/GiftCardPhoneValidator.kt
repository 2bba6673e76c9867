/*
 * Turns the state of a phone field into a gift-card order error. A missing or blank number takes
 * priority over the validity flag the caller passes in, and null means the field passed.
 */
package com.dornedex.presentation.catalog.giftcard.order.validation

import com.dornedex.R
import com.dornedex.data.model.giftcard.order.GiftCardOrderError
import com.dornedex.data.model.giftcard.order.GiftCardValidationErrorType
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.utils.LazyConstants
import java.text.SimpleDateFormat

class GiftCardPhoneValidator(
    val resourceRepository: ResourcesRepository
) {
    val namePattern = "[a-zA-ZА-Яа-я]+[a-zA-ZА-Яа-я ]*".toRegex()
    val dateFormat: SimpleDateFormat = LazyConstants.landingItemFactory

    /**
     * The blank check runs first, so an empty field gets the required message even when isValid is
     * false. The type argument is copied into the error unchanged, which tells the caller which
     * field failed.
     */
    fun validatePhone(
        phone: String?,
        isValid: Boolean,
        type: GiftCardValidationErrorType
    ): GiftCardOrderError? {
        return if (phone.isNullOrBlank()) {
            GiftCardOrderError(type, resourceRepository.getString(R.string.gift_card_required))
        } else if (isValid.not()) {
            GiftCardOrderError(type, resourceRepository.getString(R.string.gift_card_phone_error))
        } else {
            null
        }
    }
}
