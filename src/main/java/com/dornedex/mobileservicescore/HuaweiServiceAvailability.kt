/*
 * Reports whether Huawei Mobile Services are usable, checking once and then reusing the answer
 * stored in the inherited cachedHuawei field.
 */
package com.dornedex.mobileservicescore

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability

object HuaweiServiceAvailability : ServiceAvailability() {
    override fun isServiceAvailable(context: Context): Boolean {
        val cachedHuawei = cachedHuawei
        if (cachedHuawei != null) return cachedHuawei

        // Only a status of exactly 0 counts as available.
        val newValue = HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0
        this.cachedHuawei = newValue
        return newValue
    }
}
