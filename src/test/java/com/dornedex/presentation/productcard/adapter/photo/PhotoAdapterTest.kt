/*
 * Exercises PhotoAdapter directly, without a RecyclerView. After a two-photo list is submitted and
 * the main looper idled, itemCount and getRealPosition show how positions loop. A holder is then
 * created and bound, and its photo view gets a bitmap and a fixed 200 by 200 layout so scaling has
 * real bounds. The photo is zoomed, the holder is re-bound with the zoom-reset payload, and the
 * clock is advanced until the scale returns to the minimum.
 */
package com.dornedex.presentation.productcard.adapter.photo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dornedex.R
import com.dornedex.data.model.Image
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.databinding.MediaViewerBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The product photo pager: pages loop around, and a zoomed photo snaps back on a zoom reset. */
@RunWith(RobolectricTestRunner::class)
class PhotoAdapterTest {

    @Test
    fun pagesLoopAndAZoomResetBringsThePhotoBackToItsMinimumScale() {
        // The first argument is null and all four callbacks are no-ops.
        val adapter = PhotoAdapter(null, {}, {}, {}, {})
        val photos = listOf("a", "b").map { PhotoUiState(Image(ImageType.REGULAR, 100, it, ""), PhotoState.ZOOM) }
        adapter.submitList(photos)
        // Idling lets any list commit posted to the main thread land before itemCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, adapter.itemCount)
        // Two photos give four items, and positions 0 to 3 map to real indexes 1, 0, 1, 0.
        assertEquals(listOf(1, 0, 1, 0), (0..3).map { adapter.getRealPosition(it) })

        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)
        val photo = (holder.binding as MediaViewerBinding).imageViewPhoto
        // A 100 by 50 bitmap inside a 200 by 200 view gives the view an image to fit, so the scale
        // range has real bounds.
        photo.setImageDrawable(BitmapDrawable(parent.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
        photo.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        photo.layout(0, 0, 200, 200)

        // With animate false the scale jumps straight to 2.5 around the centre point (100, 100).
        photo.setScale(2.5f, 100f, 100f, false)
        assertEquals(2.5f, photo.scale, 1e-4f)
        adapter.onBindViewHolder(holder, 1, mutableListOf("photo_zoom_reset_payload"))
        // The reset may be animated, so virtual time is advanced two seconds before the scale is
        // compared with minimumScale within 1e-4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(photo.minimumScale, photo.scale, 1e-4f)
    }
}
