package com.dornedex.extensions

import android.content.Context
import android.content.Intent
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/** Offers [link] to the apps that share plain text. */
fun Context.shareLink(link: String) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
}
