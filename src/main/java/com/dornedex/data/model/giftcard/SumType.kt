/*
 * Plain enum that tells an INTEGER sum apart from OTHER.
 */
package com.dornedex.data.model.giftcard

enum class SumType {
    INTEGER,
    OTHER
}
