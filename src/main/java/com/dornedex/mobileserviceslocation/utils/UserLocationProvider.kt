package com.dornedex.mobileserviceslocation.utils

import android.app.Application
import com.dornedex.mobileserviceslocation.LocationSource

/**
 * The device location for the store list; the source picks Google or Huawei services itself.
 */
class UserLocationProvider(val context: Application) {
    val locationServices: LocationSource by lazy { androidx.navigation.compose.F(this, 1)() as LocationSource }
}
