package com.dornedex.presentation.catalog.productlist

/**
 * A view's padding as first laid out (start, top, end, bottom), kept before insets change it.
 */
data class DataBackupHolder(val start: Int, val top: Int, val end: Int, val bottom: Int)
