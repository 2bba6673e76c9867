package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.dornedex.R

/** The sign-in screens' colours (no copy in the first commit); the host may set its own accent. */
object ColorScheme {
    var thirdAccentColor: Int? = null

    fun backgroundStateList(context: Context): ColorStateList =
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_type_primary))
}
