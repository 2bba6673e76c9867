/*
 * Rebuilds the size picker's three navigation arguments from a Bundle. All three are required:
 * fromBundle throws IllegalArgumentException when a key is missing or holds null, and it passes
 * them to the constructor in declaration order.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.UserSize
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Because this data class holds an Array, its generated equals and hashCode compare sizeList by
 * reference, not by contents.
 */
public data class SelectUserSizeBottomFragmentArgs(
  public val bottomNavigationStack: String,
  public val launchStrategy: SelectSizeLaunchStrategy,
  public val sizeList: Array<UserSize>,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectUserSizeBottomFragmentArgs {
      // Set before any read so the Bundle unmarshals the app's own Parcelable and Serializable
      // classes with this class loader.
      bundle.classLoader = SelectUserSizeBottomFragmentArgs::class.java.classLoader
      val __bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        __bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (__bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val __launchStrategy : SelectSizeLaunchStrategy?
      if (bundle.containsKey("launchStrategy")) {
        // Checks the class, not the stored value. An enum passes as Serializable, while any other
        // type fails here on every call with UnsupportedOperationException, even when the key is
        // present.
        if (Parcelable::class.java.isAssignableFrom(SelectSizeLaunchStrategy::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectSizeLaunchStrategy::class.java)) {
          // Bundle.get is untyped, so a value of some other type stored under this key fails at
          // this cast with ClassCastException.
          __launchStrategy = bundle.get("launchStrategy") as SelectSizeLaunchStrategy?
          if (__launchStrategy == null) {
            throw IllegalArgumentException("Argument \"launchStrategy\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SelectSizeLaunchStrategy::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launchStrategy\" is missing and does not have an android:defaultValue")
      }
      val __sizeList : Array<UserSize>?
      if (bundle.containsKey("sizeList")) {
        @Suppress("DEPRECATION")
        __sizeList = bundle.getParcelableArray("sizeList")?.map { it as UserSize }?.toTypedArray()
        if (__sizeList == null) {
          throw IllegalArgumentException("Argument \"sizeList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sizeList\" is missing and does not have an android:defaultValue")
      }
      return SelectUserSizeBottomFragmentArgs(__bottomNavigationStack, __launchStrategy, __sizeList)
    }
  }
}
