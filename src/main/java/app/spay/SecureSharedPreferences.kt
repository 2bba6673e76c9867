package app.spay

import android.content.SharedPreferences

/** The SDK's encrypted preferences; null when they could not be opened. */
class SecureSharedPreferences(val preferences: SharedPreferences?)

object UnsupportedValueException : IllegalArgumentException("Unsupported value")

object MissingPreferencesException : IllegalStateException("Secure preferences are not available")
