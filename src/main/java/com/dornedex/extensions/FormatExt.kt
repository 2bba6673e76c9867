/*
 * Display helpers for prices, phone and digit strings, separator joins, whole-text click spans and
 * lenient hex color parsing. The functions are independent and hold no state.
 */
package com.dornedex.extensions

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import com.dornedex.R
import com.dornedex.utils.ActionSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import timber.log.Timber

/**
 * Casts the locale's NumberFormat to DecimalFormat, so it relies on that locale giving one. It
 * then swaps the grouping separator for a plain space before formatting.
 */
fun Long.formatPrice(): String {
    val formatter = NumberFormat.getInstance(RU_LOCALE)
    val format = formatter as DecimalFormat
    val symbols: DecimalFormatSymbols = format.decimalFormatSymbols
    symbols.groupingSeparator = ' '
    format.decimalFormatSymbols = symbols
    return format.format(this)
}

/**
 * Removes every character outside 0-9, e.g. "+7 (900) 12" becomes "790012".
 */
fun String.digitsOnly(): String {
    return replace(Regex("\\D"), "")
}

fun String.keepAlphanumeric(): String {
    return replace(Regex("[^a-zA-Z0-9]"), "")
}

fun String.digitsToLong(): Long? {
    return digitsOnly().toLongOrNull()
}

/**
 * Digits are kept and a single plus is put in front, e.g. "8 900-12" becomes "+890012".
 */
fun String.toPlusPhone(): String {
    return "+" + digitsOnly()
}

/**
 * Null lists count as empty. The receiver is the separator, e.g. ", ".joinNonEmpty(listOf("a"),
 * null, listOf("b")) gives "a, b", and the result is null only when the flattened list is empty.
 */
fun String.joinNonEmpty(vararg list: List<String?>?): String? {
    val nonEmptyList = list.flatMap { it ?: emptyList() }
    return if (nonEmptyList.isEmpty()) null else nonEmptyList.joinToString(this)
}

/**
 * The span covers the whole text with exclusive flags, so text later inserted at either edge is
 * not clickable.
 */
fun String.clickableText(
    context: Context,
    color: Int? = themeColor(R.attr.colorOnSurface, context),
    underlined: Boolean = false,
    callback: () -> Unit
): SpannableString{
    val spannable = ActionSpan(callback, color, underlined)
    val spanString = SpannableString(this)
    spanString.setSpan(spannable, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanString
}

/**
 * Returns null for null or blank input, and for anything Color.parseColor rejects, which is also
 * logged. A missing leading # is added, so "ff0000" parses like "#ff0000".
 */
fun parseColorOrNull(hex: String?): Int? {
    if (hex.isNullOrBlank()) return null
    return try {
        val clean = if (hex.startsWith("#")) hex else "#$hex"
        Color.parseColor(clean)
    } catch (e: Exception) {
        Timber.e(e.message + ": " + hex)
        null
    }
}
