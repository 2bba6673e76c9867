/*
 * Describes navigation from the order screen to the information bottom dialog. The given
 * DialogContent is placed in the arguments bundle under the key "dialogContent".
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

data class OrderToInformationDialogAction(
    val dialogContent: DialogContent
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_orderFragment_to_informationBottomDialogFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is made on the declared DialogContent class, not on the instance, so every
        // call takes the same branch. Parcelable wins when both interfaces are implemented. If
        // neither is implemented, reading arguments throws.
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

    override fun toString(): String =
        "ActionOrderFragmentToInformationBottomDialogFragment(dialogContent=" + dialogContent + ")"
}
