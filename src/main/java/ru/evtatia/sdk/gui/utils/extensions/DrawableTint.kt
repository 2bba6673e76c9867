package ru.evtatia.sdk.gui.utils.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** The SDK's drawable tinting (no copy in the first commit): a tinted copy, the source is left as it is. */
object DrawableTint {
    fun tint(drawable: Drawable, color: Int): Drawable =
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color) }

    fun tintList(drawable: Drawable, colors: ColorStateList): Drawable =
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTintList(it, colors) }
}
