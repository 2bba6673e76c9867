/*
 * Builds the navigation action from the about-me screen to the size picker. It packs the
 * navigation stack name, the launch strategy and the offered sizes into a Bundle under fixed keys,
 * which the destination reads back. Equality, hashing and the text form treat the size array by
 * its content, so two actions holding equal sizes in different arrays count as the same.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.UserSize
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy
import java.io.Serializable

class AboutMeToSelectUserSizeAction(
  val bottomNavigationStack: String,
  val launchStrategy: SelectSizeLaunchStrategy,
  val sizeList: Array<UserSize>,
) : NavDirections {
  override val actionId: Int = R.id.action_aboutMeFragment_to_selectUserSizeBottomFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // The test runs on the declared type at run time. Java enums are Serializable, so an enum
      // strategy goes through putSerializable, and a type that is neither makes every read of
      // arguments throw.
      if (Parcelable::class.java.isAssignableFrom(SelectSizeLaunchStrategy::class.java)) {
        result.putParcelable("launchStrategy", this.launchStrategy as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectSizeLaunchStrategy::class.java)) {
        result.putSerializable("launchStrategy", this.launchStrategy as Serializable)
      } else {
        throw UnsupportedOperationException(SelectSizeLaunchStrategy::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The compiler takes this array only because UserSize is Parcelable.
      result.putParcelableArray("sizeList", this.sizeList)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AboutMeToSelectUserSizeAction) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.launchStrategy != other.launchStrategy) return false
    if (!this.sizeList.contentEquals(other.sizeList)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    result = 31 * result + launchStrategy.hashCode()
    // contentHashCode matches the contentEquals check in equals, so equal actions get equal
    // hashes.
    result = 31 * result + sizeList.contentHashCode()
    return result
  }

  override fun toString(): String =
      """ActionAboutMeFragmentToSelectUserSizeBottomFragment(bottomNavigationStack=$bottomNavigationStack, launchStrategy=$launchStrategy, sizeList=${sizeList.contentToString()})"""
}
