/*
 * Pairs a product image with its display state and lets a list tell photos apart by the image
 * alone. A change in state yields a named payload, so that change can be told apart from others.
 */
package com.dornedex.data.model.product.ui

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Image

data class PhotoUiState(
    val photo: Image,
    val state: PhotoState,
) : DiffableItem<PhotoUiState> {

    override fun isSameItem(other: PhotoUiState): Boolean =
        this.photo == other.photo

    override fun isContentSame(other: PhotoUiState): Boolean =
        this == other

    /**
     * For the same photo moving from one PhotoState to another, the result is
     * PAYLOAD_PHOTO_STATE_CHANGE. When only the image differs, or nothing differs, it is null.
     */
    override fun getChangePayload(other: PhotoUiState): Any? =
        if (this.state != other.state) PAYLOAD_PHOTO_STATE_CHANGE else null

    companion object {
        const val PAYLOAD_PHOTO_STATE_CHANGE = "photo_state_change_payload"
    }
}
