package com.dornedex.extensions

import android.view.View

/**
 * Component for Snackbar action data
 */
data class SnackbarAction(
    val action: String? = null,
    val listener: View.() -> Unit = {},
    val color: Int? = null
)
