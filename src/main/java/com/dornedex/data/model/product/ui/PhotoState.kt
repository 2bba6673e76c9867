/*
 * Plain enum of four photo view states, with no serial names.
 */
package com.dornedex.data.model.product.ui

enum class PhotoState {
    REGULAR,
    ZOOM,
    IMAGE,
    VIDEO
}
