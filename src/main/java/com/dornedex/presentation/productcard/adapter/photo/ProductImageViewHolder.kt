package com.dornedex.presentation.productcard.adapter.photo

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.dornedex.R
import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.databinding.MediaViewerBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductImageViewHolder(
    parent: ViewGroup,
    val onItemClick: () -> Unit,
    private val onVideoPlay: () -> Unit,
    private val onNextClick: () -> Unit,
    private val onPrevClick: () -> Unit,
) : BindingViewHolder<MediaViewerBinding>(
    parent,
    R.layout.item_product_image
) {

    override fun createBinding(view: View): MediaViewerBinding = MediaViewerBinding.bind(itemView)

    fun bindPhoto(
        item: PhotoUiState,
        player: ExoPlayer?,
    ) = with(binding) {
        // A blank photo URL sets isVideo; only then are the tap overlay, the video view and its
        // play sign shown.
        val isVideo = item.photo.url.isBlank()
        val state = item.state

        overlayView.visibility = if (isVideo) View.VISIBLE else View.GONE
        playerView.visibility = if (isVideo) View.VISIBLE else View.GONE
        imageView.visibility =
            if (isVideo && state == PhotoState.REGULAR) View.VISIBLE else View.GONE

        // With a player present, a tap on the overlay starts video playback; without one it falls
        // back to the generic item click.
        player?.let {
            overlayView.setOnClickListener {
                onVideoPlay()
            }
        } ?: overlayView.setOnClickListener {
            onItemClick.invoke()
        }

        // a tap on the left half goes to the previous item, on the right half to the next one
        imageViewPhoto.setOnViewTapListener { view, x, _ ->
            if (x < view.width / 2f) onPrevClick() else onNextClick()
        }

        // при переключении состояний карточек нужно сбрасывать состояние зума для фото
        if (state != PhotoState.ZOOM) {
            // The pivot is half of the view's right and bottom edges, e.g. right 1080 and bottom
            // 1440 give 540 and 720.
            val (imageViewRight, imageViewBottom) =
                imageViewPhoto.let { it.attacher.view.right.toFloat() to it.attacher.view.bottom.toFloat() }
            // Any state other than ZOOM snaps back to minimum scale with animation, so the photo
            // never stays zoomed outside ZOOM.
            imageViewPhoto.setScale(
                imageViewPhoto.minimumScale,
                imageViewRight / 2f,
                imageViewBottom / 2f,
                true
            )
        }
    }
}
