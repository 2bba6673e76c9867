/*
 * Binds product card views. A label shows availability text or the first tag, the end compound
 * drawable can be swapped, and two price renderers style amounts with spans. Prices go through
 * formatPrice and the price_rub string, and colors come from the view's context theme and
 * resources.
 */
package com.dornedex.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.color
import androidx.core.text.inSpans
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort

fun TextView.bindProductLabel(
    product: ProductShort,
    hasCustomColor: Boolean
) {
    val tags = product.tags
    val available = product.isAvailableTitle

    val firstTag = tags.firstOrNull()
    val tagTitle = firstTag?.title.orEmpty()

    // Availability text wins over the first tag's title. If both are blank, the previous text
    // stays.
    when {
        available.isNotBlank() -> text = available
        tagTitle.isNotBlank() -> text = tagTitle
    }

    // The color follows the same priority, and a null color keeps the current text color. With
    // hasCustomColor the color is not touched at all.
    val color = when {
        available.isNotBlank() -> product.isAvailableColorText
        else -> firstTag?.color
    }
    if (!hasCustomColor)
        setTextColor(color ?: currentTextColor)

    // Hidden only with no tags and blank availability. A tag with a blank title keeps the view
    // visible with its previous text.
    visibility = if (tags.isEmpty() && available.isBlank()) View.GONE else View.VISIBLE
}

/**
 * Keeps the start, top and bottom drawables and replaces only the end slot.
 */
fun TextView.setEndDrawable(drawable: Drawable?) = setCompoundDrawablesRelativeWithIntrinsicBounds(
    compoundDrawablesRelative[0],
    compoundDrawablesRelative[1],
    drawable,
    compoundDrawablesRelative[3]
)

fun TextView.setPriceWithDiscount(oldPrice: Int, lastPrice: Int) {
    val newText = resources.getString(R.string.price_rub, lastPrice.toLong().formatPrice())
    // Two parts are shown only when oldPrice is positive and lastPrice is greater, e.g. 900 and
    // 1200. Otherwise only lastPrice is shown.
    val oldText = if (oldPrice > 0 && lastPrice > oldPrice) {
        resources.getString(R.string.price_rub, oldPrice.toLong().formatPrice())
    } else {
        null
    }

    val spannable = SpannableStringBuilder()

    if (oldText != null) {
        val accentColor = themeColor(R.attr.colorAccentSale, context) ?: Color.BLACK
        // Appends oldPrice in the sale accent color (black when themeColor returns null), then a
        // separator with non-breaking spaces, then lastPrice struck through in the 40% on-surface
        // color.
        spannable
            .color(accentColor) { append(oldText) }
            .color(context.getColor(R.color.on_surface_40)) { append("\u00A0·\u00A0") }
            .inSpans(StrikethroughSpan()) {
                color(context.getColor(R.color.on_surface_40)) {
                    append(newText)
                }
            }
    } else {
        spannable.append(newText)
    }
    text = spannable
}

fun TextView.setPriceWithOld(oldPrice: Int?, lastPrice: Int) {
    val newText = resources.getString(R.string.price_rub, lastPrice.toLong().formatPrice())
    // oldPrice must be non-null here. When lastPrice exceeds it, the text holds only oldPrice in
    // the accent color; otherwise it holds only lastPrice.
    val oldText = if (lastPrice > oldPrice!!) {
        resources.getString(R.string.price_rub, oldPrice.toLong().formatPrice())
    } else {
        null
    }

    val spannable = SpannableStringBuilder()

    if (oldText != null) {
        val accentColor = themeColor(R.attr.colorAccentSale, context) ?: Color.BLACK
        spannable.color(accentColor) { append(oldText) }
    } else {
        spannable.append(newText)
    }
    text = spannable
}
