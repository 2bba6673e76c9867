/*
 * Chooses the Google in-app review when Google services are usable, and otherwise a launcher that
 * starts the ReviewGuideContract intent.
 */
package com.dornedex.mobileservicescore.appreview

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dornedex.mobileservicescore.HuaweiServiceAvailability

class FallbackAppReviewManager(context: Context) : AppReviewManager(context) {
    override fun createReviewer(): ReviewRequester {
        // This is true when Google Play services are present or Huawei services are missing, so
        // only devices with Huawei and without Google get the fallback.
        val useGoogle = HuaweiServiceAvailability.isAvailable(context)
        if (useGoogle) {
            return GoogleWrapper(context)
        } else {
            return FallbackLauncher()
        }
    }

    inner class FallbackLauncher : ReviewRequester() {
        var launcher: ActivityResultLauncher<Unit>? = null

        override fun init(fragment: Fragment) {
            // Registration must happen early in the fragment's lifecycle, as the error below
            // states, and the result callback ignores the returned code.
            launcher = fragment.registerForActivityResult(ReviewGuideContract(), Unit) {}
        }

        override fun requestReview(activity: FragmentActivity) {
            launcher.run {
                this?.launch()
                    ?: throw IllegalStateException("Should call AppReviewManager.init(fragment) before on create")
            }
        }
    }
}
