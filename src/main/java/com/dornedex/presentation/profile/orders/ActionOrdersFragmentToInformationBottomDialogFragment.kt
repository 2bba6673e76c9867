/*
 * Describes the navigation step from the orders list to an information bottom dialog, passing one
 * DialogContent under the key dialogContent.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

data class ActionOrdersFragmentToInformationBottomDialogFragment(
    val dialogContent: DialogContent,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ordersFragment_to_informationBottomDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, so every call takes the same branch; Parcelable
            // wins if DialogContent implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(DialogContent::class.java)) {
                result.putParcelable("dialogContent", this.dialogContent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DialogContent::class.java)) {
                result.putSerializable("dialogContent", this.dialogContent as Serializable)
            } else {
                // This branch is reached only when DialogContent is neither Parcelable nor
                // Serializable, and the error is raised each time arguments is read.
                throw UnsupportedOperationException(DialogContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
