package ru.evtatia.sdk.gui.widgetV2.list.item_detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dornedex.R

/**
 * The SDK's list item with an image on the left and a title (the account list's "new account"
 * row; no copy in the first commit): the image sits alone in [R.id.left_image_container].
 */
open class ItemImageTitleView(context: Context) : LinearLayout(context) {
    private val leftImage = ImageView(context)
    private val titleView = TextView(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        orientation = HORIZONTAL
        addView(FrameLayout(context).apply { id = R.id.left_image_container; addView(leftImage) })
        addView(titleView)
    }

    fun setLeftImage(drawable: Drawable?) = leftImage.setImageDrawable(drawable)
}
