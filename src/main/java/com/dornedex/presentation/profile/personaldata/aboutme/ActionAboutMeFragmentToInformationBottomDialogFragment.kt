/*
 * Navigation action to the information bottom dialog that puts its DialogContent into the
 * arguments Bundle.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.dialog.DialogContent
import java.io.Serializable

data class ActionAboutMeFragmentToInformationBottomDialogFragment(
    val dialogContent: DialogContent
) : NavDirections {
    override val actionId: Int = R.id.action_aboutMeFragment_to_informationBottomDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs by reflection on every read of arguments and prefers Parcelable
            // over Serializable. Because DialogContent is a fixed type, the same branch is taken
            // each time. If it implements neither, reading arguments throws
            // UnsupportedOperationException.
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
