package com.dornedex.data.model.dialog

/** The answer a dialog posts as its fragment result; readers rely on this order. */
enum class DialogResult {
    CONFIRMED,
    DENIED,
    CANCELLED
}
