/*
 * Adapts a Glide drawable request to two callbacks, calling onReady with the loaded drawable or
 * onFailed on error.
 */
package com.dornedex.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Слушатель Glide: вызывает onReady при загрузке ресурса и onFailed при ошибке
class ImageLoadListener(
    private val onReady: (Drawable) -> Unit,
    private val onFailed: () -> Unit
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onFailed()
        // Returning false lets Glide continue its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady(resource)
        // Returning false lets Glide still deliver the resource to the target.
        return false
    }

}
