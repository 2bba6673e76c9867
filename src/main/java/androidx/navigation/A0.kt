/*
 * Handles nullable String navigation arguments. Parsing maps the text "null" to null, and
 * serializing maps null back to "null".
 */
package androidx.navigation

import android.net.Uri
import android.os.Bundle

/**
 * Argument type for String values; the text "null" stands for a null value.
 */
class A0(isNullableAllowed: Boolean) : n0<String?>(isNullableAllowed) {

    override fun b(): String {
        return "string"
    }

    override fun a(bundle: Bundle, key: String): String? {
        return if (androidx.savedstate.a_2.a(bundle, key) && !androidx.savedstate.a_2.e(bundle, key)) {
            bundle.getString(key) ?: androidx.savedstate.b_2.a(key)
        } else {
            null
        }
    }

    override fun e(bundle: Bundle, key: String, value: String?) {
        // A null is not stored with putString but handed to savedstate's f.
        if (value == null) {
            androidx.savedstate.f.a(bundle, key)
        } else {
            bundle.putString(key, value)
        }
    }

    override fun d(value: String): String? {
        return if (value == "null") null else value
    }

    /**
     * Non-null values are URI-encoded, so "a b" becomes "a%20b". A real string "null" comes back
     * as null through d.
     */
    override fun f(value: String?): String {
        return value?.let {
            Uri.encode(it)
        } ?: "null"
    }
}
