/*
 * Describes the navigation action from the payment screen to an information bottom dialog, whose
 * only argument is a DialogContent stored under "dialogContent".
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

data class ActionPaymentFragmentToInformationBottomDialogFragment(
    val dialogContent: DialogContent
) : NavDirections {

    override val actionId = R.id.action_paymentFragment_to_informationBottomDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from the DialogContent class itself, so it is the same for all
            // instances. Parcelable is tried before Serializable, and a class that is neither
            // causes UnsupportedOperationException when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(DialogContent::class.java)) {
                result.putParcelable("dialogContent", this.dialogContent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DialogContent::class.java)) {
                result.putSerializable("dialogContent", this.dialogContent as Serializable)
            } else {
                throw UnsupportedOperationException(DialogContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
