package com.dornedex.photoview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Called with the view and the tap's coordinates in it. */
fun interface OnViewTapListener {
    fun onViewTap(view: android.view.View, x: Float, y: Float)
}

/**
 * An ImageView whose picture can be pinched, double-tapped and dragged; the zoom itself lives in
 * [attacher]. The one attribute of [ViewAttributes] is read as the largest scale.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    val attacher: PhotoViewAttacher

    init {
        val a = context.obtainStyledAttributes(attrs, ViewAttributes.attributeIds)
        attacher = PhotoViewAttacher(this, a.getFloat(0, 3f))
        a.recycle()
    }

    val minimumScale: Float get() = attacher.minimumScale

    val scale: Float get() = attacher.scale

    fun setScale(scale: Float, focalX: Float, focalY: Float, animate: Boolean) =
        attacher.zoomTo(scale, focalX, focalY, animate)

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        attacher.onViewTapListener = listener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The attacher is not there yet while the superclass constructor sets a drawable.
        @Suppress("SENSELESS_COMPARISON")
        if (attacher != null) attacher.update()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean =
        super.setFrame(l, t, r, b).also { if (it) attacher.update() }
}
