package com.dornedex.extensions

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dornedex.data.model.color.ProductColor

/** Shows a product colour in a colour indicator: its picture when it has one, else its colour. */
object ProductColorBinder {
    fun setColor(productColor: ProductColor, viewBorder: View, viewColor: ImageView, viewImage: ImageView) {
        val imageUrl = productColor.imageUrl
        viewImage.isVisible = !imageUrl.isNullOrBlank()
        viewColor.isVisible = imageUrl.isNullOrBlank()
        if (imageUrl.isNullOrBlank()) parseColorOrNull(productColor.hash)?.let(viewColor::setColorFilter)
        else viewImage.loadRemoteImage(imageUrl)
        viewBorder.isVisible = productColor.hasBorder
    }
}
