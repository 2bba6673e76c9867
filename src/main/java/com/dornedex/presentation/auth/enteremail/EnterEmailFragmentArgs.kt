/*
 * Holds the two required navigation arguments of the e-mail entry screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn and throws on the first one that is absent or null,
 * so a caller gets either both values or an exception.
 */
package com.dornedex.presentation.auth.enteremail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import java.io.Serializable

data class EnterEmailFragmentArgs(
  val bottomNavigationStack: String,
  val launchStrategy: PhoneLaunchStrategy,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterEmailFragmentArgs {
      // The class loader is set before any read, so a Parcelable launchStrategy can be
      // unmarshalled with the app's classes.
      bundle.setClassLoader(EnterEmailFragmentArgs::class.java.classLoader)
      val bottomNavigationStack : String?
      if (bundle.containsKey("bottomNavigationStack")) {
        bottomNavigationStack = bundle.getString("bottomNavigationStack")
        if (bottomNavigationStack == null) {
          throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
      }
      val launchStrategy : PhoneLaunchStrategy?
      if (bundle.containsKey("launchStrategy")) {
        // This checks the declared type, not the stored value. It fails only if
        // PhoneLaunchStrategy implements neither interface; enums pass, because they are
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneLaunchStrategy::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than
          // with the IllegalArgumentException below.
          launchStrategy = bundle.get("launchStrategy") as PhoneLaunchStrategy?
        } else {
          throw UnsupportedOperationException(PhoneLaunchStrategy::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (launchStrategy == null) {
          throw IllegalArgumentException("Argument \"launchStrategy\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launchStrategy\" is missing and does not have an android:defaultValue")
      }
      return EnterEmailFragmentArgs(bottomNavigationStack, launchStrategy)
    }
  }
}
