package androidx.navigation.internal

import android.net.Uri
import androidx.navigation.Y
import androidx.navigation.b0

class p(@JvmField val a: b0) {

    @JvmField
    var b: String? = null

    @JvmField
    val c = ArrayList<Y>()

    @JvmField
    val d = LinkedHashMap<String, Any>()

    @JvmField
    var e: Int = 0

    @JvmField
    var f: String? = null

    @JvmField
    var g: Lazy<Y>? = null

    // Matches the route against the deep link held in [g]; null when there is none or it does not match.
    fun a(route: String): b0.b_2? {
        val deepLink = g?.value ?: return null
        val uri = Uri.parse("android-app://androidx.navigation/$route")
        // Arguments in d are supplied to the match; a null result means no match.
        val matchingArguments = deepLink.d(uri, d) ?: return null
        // if it's a match, return a matching deeplink
        val score = deepLink.b(uri)
        return b0.b_2(a, matchingArguments, deepLink.p_2, score, false, -1)
    }
}
