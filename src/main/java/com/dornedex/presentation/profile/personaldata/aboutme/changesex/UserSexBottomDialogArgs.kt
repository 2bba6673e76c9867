/*
 * Rebuilds the sex-selection dialog's arguments from a Bundle. Both bottomNavigationStack and sex
 * are required. A missing key, or a null value under either key, throws IllegalArgumentException,
 * so every instance built here holds two non-null values.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changesex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.Sex
import java.io.Serializable

data class UserSexBottomDialogArgs(
    val bottomNavigationStack: String,
    val sex: Sex
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserSexBottomDialogArgs {
            bundle.classLoader = UserSexBottomDialogArgs::class.java.classLoader
            val __bottomNavigationStack : String
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") ?:
                        throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            // This is declared nullable because the bundle may hold null under the key. The null
            // check below narrows it, so the constructor call can take it as Sex.
            val __sex : Sex?
            if (bundle.containsKey("sex")) {
                // The value is read with bundle.get and a cast only when the Sex class is
                // Parcelable or Serializable; otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(Sex::class.java) ||
                    Serializable::class.java.isAssignableFrom(Sex::class.java)) {
                    // The cast targets the nullable type, so a stored null reaches the explicit
                    // check below instead of failing in the cast.
                    __sex = bundle.get("sex") as Sex?
                } else {
                    throw UnsupportedOperationException(Sex::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                if (__sex == null) {
                    throw IllegalArgumentException("Argument \"sex\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sex\" is missing and does not have an android:defaultValue")
            }
            return UserSexBottomDialogArgs(__bottomNavigationStack, __sex)
        }
    }

}
