/*
 * Two row kinds, ITEM and MESSENGERS, as a plain enum with no serial names.
 */
package com.dornedex.data.model

enum class QAItemType {
    ITEM,
    MESSENGERS
}
