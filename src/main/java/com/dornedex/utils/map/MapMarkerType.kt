package com.dornedex.utils.map

import androidx.annotation.DrawableRes
import com.dornedex.R

/**
 * The marker look of a map: its icon and the background of the marker's info view
 * (MapView.setMarkerType). Written from its callers; the first commit has no such class.
 */
enum class MapMarkerType(@DrawableRes val iconRes: Int, @DrawableRes val backgroundRes: Int) {
    STORES(R.drawable.ic_map_pin, R.drawable.bg_rounded_medium),
    BOXBERRY(R.drawable.pin, R.drawable.bg_rounded_medium),
    FIVEPOST(R.drawable.pin, R.drawable.bg_rounded_medium)
}
