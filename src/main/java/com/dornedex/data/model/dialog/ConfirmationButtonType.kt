/*
 * Styles of a confirmation button; DEFAULT is declared first, so its ordinal is zero.
 */
package com.dornedex.data.model.dialog

enum class ConfirmationButtonType {
    DEFAULT,
    WARNING,
    SHADE
}
