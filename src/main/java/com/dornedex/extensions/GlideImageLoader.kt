package com.dornedex.extensions

// Written from its callers (21 screens load pictures through GlideImageLoader.load; the first
// commit holds no copy and no library serves it): the app's picture loading on Glide. The last
// argument is the callers' default-argument mask and is not read.

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object GlideImageLoader {
    @JvmStatic
    fun load(
        view: ImageView,
        url: String?,
        placeholder: Int?,
        cacheStrategy: DiskCacheStrategy?,
        error: Int?,
        onFailed: (() -> Any?)?,
        onLoaded: ((Drawable) -> Any?)?,
        cornerRadius: Float?,
        defaults: Int,
    ) {
        var request = Glide.with(view).load(url)
        placeholder?.let { request = request.placeholder(it) }
        cacheStrategy?.let { request = request.diskCacheStrategy(it) }
        error?.let { request = request.error(it) }
        cornerRadius?.let { request = request.transform(CenterCrop(), RoundedCorners(it.toInt())) }
        request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Posted: a callback may start another load, which Glide refuses inside its listener.
                onFailed?.let { view.post { it() } }
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onLoaded?.let { view.post { it(resource) } }
                return false
            }
        }).into(view)
    }
}
