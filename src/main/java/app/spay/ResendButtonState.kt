package app.spay

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** What the OTP screen's resend button shows: a countdown, the resend text or nothing. */
data class ResendButtonState(
    @StringRes val textRes: Int,
    @PluralsRes val textPluralRes: Int? = null,
    @ColorRes val colorRes: Int? = null,
    val counter: Long? = null,
)
