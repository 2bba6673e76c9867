/*
 * Plain enum of four order render states, with no serial names.
 */
package com.dornedex.data.model.order.ui

enum class OrderRenderState {
    INIT,
    UPDATE,
    REFRESH,
    CANCEL
}
