package app.spay

import android.content.Context
import android.content.SharedPreferences

/** Makes the next attempt at opening the SDK's preferences. */
fun interface SharedPrefsRetrier {
    fun retry(context: Context, count: Int, sharedPreferencesCreation: () -> SharedPreferences): SharedPreferences?
}
