/*
 * Kinds of care information, with EMPTY as a constant of its own rather than a null.
 */
package com.dornedex.data.model.care

enum class CareType {
    ADVICE,
    MATERIAL,
    FILLER,
    EMPTY
}
