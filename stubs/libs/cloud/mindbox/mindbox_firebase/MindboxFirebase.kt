// Stand-in for Mindbox's Firebase push module (cloud.mindbox:mindbox-firebase, not served).
package cloud.mindbox.mindbox_firebase

import cloud.mindbox.mobile_sdk.pushes.MindboxPushConverter
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object MindboxFirebase : MindboxPushConverter(), MindboxPushService
