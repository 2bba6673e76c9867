/*
 * Shows a product color in one of three forms (a bordered swatch, a remote image or a plain
 * swatch) and sets which of the three views are visible.
 */
package com.dornedex.extensions

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dornedex.data.model.color.ProductColor

fun ProductColor.bindColor(imageViewBorder: FrameLayout, imageViewColor: View, imageViewImage: ImageView) {
    val colorHash = this.hash
    val colorBorderHash = this.borderColor
    val colorImageUrl = this.imageUrl


    // A blank hash falls back to white, so the swatch always gets a color.
    val hashToSet = colorHash.takeIf { it.isNotBlank() } ?: "#FFFFFF"

    when {
        // A border color wins over an image URL: when both are set, the image view is hidden and
        // nothing is loaded.
        colorBorderHash.isNotBlank() -> {
            imageViewBorder.setBackgroundHex(colorBorderHash)

            imageViewColor.setBackgroundHex(hashToSet)

            imageViewColor.visibility = View.VISIBLE
            imageViewBorder.visibility = View.VISIBLE
            imageViewImage.visibility = View.GONE
        }
        !colorImageUrl.isNullOrBlank() -> {
            imageViewImage.loadRemoteImage(colorImageUrl)

            imageViewBorder.visibility = View.GONE
            imageViewColor.visibility = View.GONE
            imageViewImage.visibility = View.VISIBLE
        }
        else -> {
            // The border frame gets the fill color too, so no contrasting edge shows.
            imageViewColor.setBackgroundHex(hashToSet)

            imageViewBorder.setBackgroundHex(hashToSet)
            imageViewBorder.visibility = View.VISIBLE
            imageViewImage.visibility = View.GONE
            imageViewColor.visibility = View.VISIBLE
        }
    }
}
