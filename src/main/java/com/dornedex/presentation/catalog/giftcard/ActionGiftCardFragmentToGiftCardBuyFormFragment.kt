/*
 * Navigation action from the gift card screen to the buy form that carries the selected gift card
 * data and the bottom navigation stack name. The Navigation library reads actionId to pick the
 * action and arguments to fill the destination's Bundle, and arguments builds a new Bundle on each
 * read.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardSelectedData
import java.io.Serializable

data class ActionGiftCardFragmentToGiftCardBuyFormFragment(
    val userSelectedData: GiftCardSelectedData,
    val bottomNavigationStack: String,
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_giftCardFragment_to_giftCardBuyFormFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // The branch is chosen by the declared class, not by the instance, so every read takes
            // the same branch, and the data is stored under the same key either way.
            if (Parcelable::class.java.isAssignableFrom(GiftCardSelectedData::class.java)) {
                result.putParcelable("userSelectedData", this.userSelectedData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GiftCardSelectedData::class.java)) {
                result.putSerializable("userSelectedData", this.userSelectedData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    GiftCardSelectedData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

}
