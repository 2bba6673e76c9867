package com.dornedex.utils

import android.icu.text.RelativeDateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale

// The formatters come from the last branches of the lazy-init classes (AppLinksLazyInit(12),
// LandingSerializerFactory(16), LandingTypeSerializerFactory(8), navigation internal c(17)), kept
// out as repeats of plugin serializers; the relative-day formatter (internal b_2(13), no copy) is
// written from its caller. Callers read all but landingItemFactory through .value.
object LazyConstants {
    /**
     * Each value is built on first access from the given initializer; the default lazy mode
     * synchronizes that first call.
     */
    val appLinksFactory = lazy { SimpleDateFormat("dd MMM", Locale.getDefault()) }
    val landingFactory = lazy { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()) }
    val landingItemFactory by lazy { SimpleDateFormat("yyyy-MM-dd HH:m X", Locale.getDefault()) }
    val navInternalFactory = lazy { RelativeDateTimeFormatter.getInstance() }
    val navigatorFactory = lazy { SimpleDateFormat("EE", Locale.getDefault()) }
}
