package com.dornedex.utils

import androidx.navigation.internal.b_2
import androidx.navigation.internal.c
import com.dornedex.data.model.applinks.AppLinksLazyInit
import com.dornedex.data.model.landing.LandingSerializerFactory
import com.dornedex.data.model.landing.LandingTypeSerializerFactory

object LazyConstants {
    /**
     * Each value is built on first access from the given initializer; the default lazy mode
     * synchronizes that first call.
     */
    val appLinksFactory by lazy(AppLinksLazyInit(12))
    val landingFactory by lazy(LandingSerializerFactory(16))
    val landingItemFactory by lazy(LandingTypeSerializerFactory(8))
    val navInternalFactory by lazy(b_2(13))
    val navigatorFactory by lazy(c(17))
}
