/*
 * Loads offset-keyed pages for Paging 3: subclasses supply fetchPage, and load turns each result
 * into a Page whose keys and item counts derive from the offset, the requested size and the
 * reported total, or into LoadResult.Error after logging any failure other than cancellation.
 */
package com.dornedex.domain.paging.base

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dornedex.data.model.base.LoadedPageData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import timber.log.Timber

abstract class BasePagingSource<T : Any> : PagingSource<Int, T>() {
    /**
     * Receives the reported total, but only from loads at offset 0, so each refresh from the start
     * reports it again.
     */
    var pageCallback: ((Int) -> Unit)? = null

    protected abstract suspend fun fetchPage(
        offset: Int,
        pageSize: Int,
    ): LoadedPageData<T>

    /**
     * A null key (the initial load) means offset 0.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        val pageSize = params.loadSize
        try {
            val loadedData = fetchPage(offset, pageSize)
            // Report the total count only for the first page
            if (params.key == null || params.key == 0) {
                pageCallback?.invoke(loadedData.total)
            }
            val data = loadedData.data ?: emptyList()
            val total = loadedData.total
            val currentOffset = offset

            val pageSizeLoaded = pageSize
            val nextOffset = currentOffset + pageSizeLoaded

            if (pageCallback != null) {
                val loaded = data.size
            }

            val itemsBeforeCount = params.key ?: 0
            val itemsLoadedSoFar = itemsBeforeCount + data.size
            // Example: key 40, 10 items, total 50 gives 0 items after; a negative result is
            // clamped to 0 below.
            val calculatedItemsAfter = total - itemsLoadedSoFar

            val prevKey = if (currentOffset == 0) null else currentOffset - 1
            // Example: offset 40, loadSize 20, total 50 gives nextOffset 60, so paging stops; an
            // empty page also stops it.
            val nextKey = if (nextOffset < total && data.isNotEmpty()) nextOffset else null

            val finalItemsAfter = if (calculatedItemsAfter < 0) 0 else calculatedItemsAfter
            val finalItemsBefore = if (itemsBeforeCount < 0) 0 else itemsBeforeCount

            return LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey,
                itemsBefore = finalItemsBefore,
                itemsAfter = finalItemsAfter
            )
        } catch (ex: Exception) {
            // Rethrow cancellation instead of reporting it as a load error
            coroutineContext.ensureActive()
            Timber.tag(this::class.simpleName ?: "PagingSource").e(ex)

            return LoadResult.Error(ex)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = refreshKey(state)

    /**
     * Default null makes a refresh restart at offset 0.
     */
    open fun refreshKey(state: PagingState<Int, T>): Int? = null
}
