/*
 * Supplies one of two values for the product card fragment, chosen by variant. Because the return
 * type is Any?, the caller must cast the result to PhotoAdapter or Int to match the variant it
 * asked for.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.R
import com.dornedex.presentation.productcard.adapter.photo.PhotoAdapter

// Variant 0 builds the photo adapter; any other variant yields the pagination indicator color.
class ProductCardPhotoAdapterProvider(
	val fragment: ProductCardFragment,
	val variant: Int,
) : Function0<Any?> {

	override fun invoke(): Any? {
		return when (variant) {
			0 -> {
				// Each lambda reads the fragment when it fires, not when the adapter is built, so
				// clicks act on the fragment's state at that moment.
				val imageLoader = fragment.cacheFactory
				val itemClickHandler: () -> Unit = { fragment.onItemClicked() }
				val videoPlayerClickHandler: () -> Unit = { fragment.onVideoPlayerPlayingHandler() }

				val nextClickCallback: () -> Unit = { fragment.onNextClickCallback() }
				// This fifth adapter argument forwards to onPrevClickCallback.
				val layoutPrimaryBackground: () -> Unit = { fragment.onPrevClickCallback() }
				PhotoAdapter(imageLoader, itemClickHandler, videoPlayerClickHandler, nextClickCallback, layoutPrimaryBackground)
			}

			else -> {
				// Without a context the color falls back to -1.
				fragment.context?.getColor(R.color.neutral_light_24) ?: -1
			}
		}
	}
}
