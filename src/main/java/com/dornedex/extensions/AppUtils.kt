/*
 * Small helpers that resolve a theme color, read the current window size, build encrypted
 * preferences and hold a fixed ru/RU locale; a null context gives null or 0 instead of throwing.
 */
package com.dornedex.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.window.layout.WindowMetricsCalculator
import com.google.android.material.color.MaterialColors
import android.app.Application
import java.util.Locale

@ColorInt
fun themeColor(@AttrRes attr: Int, context: Context?): Int? {
    if (context == null) {
        return null
    }
    // An unresolved attribute becomes null.
    if (!context.theme.resolveAttribute(attr, TypedValue(), true)) {
        return null
    }
    // Here -1 is only getColor's default value, passed after the attribute is already known to
    // resolve.
    return MaterialColors.getColor(context, attr, -1)
}

fun windowWidth(context: Context?): Int {
    if (context == null) {
        return 0
    }
    return WindowMetricsCalculator.getOrCreate()
        .computeCurrentWindowMetrics(context)
        .bounds
        .width()
}

fun windowHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    return WindowMetricsCalculator.getOrCreate()
        .computeCurrentWindowMetrics(context)
        .bounds
        .height()
}

/**
 * Uses integer math and multiplies first: a width of 1080 and a degree of 90 give 97200 / 360 =
 * 270.
 */
fun Context.windowScaleDegreesToWidth(degree: Int) = windowWidth(this) * degree / 360

fun Application.createEncryptedPrefs(fileName: String) : EncryptedSharedPreferences {
    // Builds the default master key with AES-256 GCM. Preference names are encrypted with AES-256
    // SIV, which is deterministic so lookups by name still work, and values are encrypted with
    // AES-256 GCM.
    return EncryptedSharedPreferences.create(
        this,
        fileName,
        MasterKey.Builder(this)
            .apply {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            }
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    ) as EncryptedSharedPreferences
}

val RU_LOCALE = Locale("ru", "RU")
