/*
 * Bundles a light and a dark scrim value with a resources test. The factory in a_2 supplies a test
 * that is true when the configuration's night-mode bits equal UI_MODE_NIGHT_YES.
 */
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources

class C(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: (Resources) -> Boolean
) {
    object a_2 {
        /** Reports whether the given resources are in night mode. */
        private val detectDarkMode: (Resources) -> Boolean = { resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        }

        @JvmStatic
        fun a(
            lightScrim: Int,
            darkScrim: Int
        ): C = C(lightScrim, darkScrim, detectDarkMode)
    }
}
