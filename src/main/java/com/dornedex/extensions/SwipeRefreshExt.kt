/*
 * Sets the spinner colors. On pull it clears the refreshing state before calling onRefresh, so the
 * indicator does not stay visible.
 */
package com.dornedex.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornedex.R

fun SwipeRefreshLayout.setupRefresh(onRefresh: () -> Unit) {
    setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.teak, null))
    setProgressBackgroundColorSchemeResource(R.color.white)

    setOnRefreshListener {
        isRefreshing = false
        onRefresh.invoke()
    }
}
