// Stand-in for the Mindbox SDK's logger (cloud.mindbox:mobile-sdk, not served): writes to logcat.
package cloud.mindbox.mobile_sdk.logger

import android.util.Log

object MindboxLoggerImpl {
    fun e(parent: Any, message: String) {
        Log.e("Mindbox", "${parent.javaClass.simpleName}: $message")
    }
}
