package com.dornedex.utils.media

import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaUtils {

    /**
     * Runs on IO. Any failure, including a missing or non-numeric duration, is returned as a
     * failed Result; the retriever is released either way.
     */
    suspend fun getVideoDurationMs(path: String): Result<Long> = withContext(Dispatchers.IO) {
        runCatching {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(path)
                    checkNotNull(extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong())
                } finally {
                    release()
                }
            }
        }
    }

}
