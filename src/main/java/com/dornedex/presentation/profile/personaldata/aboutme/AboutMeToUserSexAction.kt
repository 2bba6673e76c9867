/*
 * Builds the navigation action from the about-me screen to the sex picker dialog. It carries the
 * navigation stack name and the preselected Sex in a Bundle, and equality and hashing are built
 * from both values.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.Sex
import java.io.Serializable

class AboutMeToUserSexAction(
  val bottomNavigationStack: String,
  val sex: Sex,
) : NavDirections {
  override val actionId: Int = R.id.action_aboutMeFragment_to_userSexBottomDialog

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // The branch depends on the declared type of Sex at run time. A Parcelable type goes through
      // putParcelable, and otherwise a Serializable one, which includes any Java enum, goes
      // through putSerializable. Any other type makes each read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putParcelable("sex", this.sex as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
        result.putSerializable("sex", this.sex as Serializable)
      } else {
        throw UnsupportedOperationException(Sex::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AboutMeToUserSexAction) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.sex != other.sex) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    result = 31 * result + sex.hashCode()
    return result
  }

  override fun toString(): String =
      """ActionAboutMeFragmentToUserSexBottomDialog(bottomNavigationStack=$bottomNavigationStack, sex=$sex)"""
}
