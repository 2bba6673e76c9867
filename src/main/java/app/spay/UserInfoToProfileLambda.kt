/*
 * Maps UserInfo to UserData holding a formatted first-and-last-name text, a gender-based avatar
 * and the mobile phone.
 */
package app.spay

import com.dornedex.R
import spay.sdk.domain.model.response.UserInfo

internal fun UserInfo.toProfile(): UserData {
    val patternText = EmissionText(
        R.string.spay_user_name_pattern,
        listOf(firstName, lastName)
    )
    // Only 1 and 2 pick the gendered images, so any other value, such as 0 or 3, gets the neutral
    // avatar.
    val avatar = when (gender) {
        1 -> R.drawable.spay_img_ava_male_4x
        2 -> R.drawable.spay_img_ava_female_4x
        else -> R.drawable.spay_img_ava_neutral_4x
    }
    return UserData(
        patternText,
        avatar,
        mobilePhone
    )
}
