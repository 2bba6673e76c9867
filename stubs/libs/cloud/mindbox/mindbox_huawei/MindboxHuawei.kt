// Stand-in for Mindbox's Huawei push module (cloud.mindbox:mindbox-huawei, not served).
package cloud.mindbox.mindbox_huawei

import cloud.mindbox.mobile_sdk.pushes.MindboxPushConverter
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

object MindboxHuawei : MindboxPushConverter(), MindboxPushService
