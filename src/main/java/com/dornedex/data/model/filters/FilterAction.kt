/*
 * Whether a filter result applies the filters or leaves them unapplied.
 */
package com.dornedex.data.model.filters

enum class FilterAction {
    APPLY_FILTERS,
    NOT_APPLY_FILTERS
}
