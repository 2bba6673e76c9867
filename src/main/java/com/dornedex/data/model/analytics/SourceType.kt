/*
 * Plain enum of analytics source kinds, with no JSON mapping.
 */
package com.dornedex.data.model.analytics

enum class SourceType {
    PRODUCT,
    RECOMMEND_BLOCK,
    LOOKBOOK,
    OTHER
}
