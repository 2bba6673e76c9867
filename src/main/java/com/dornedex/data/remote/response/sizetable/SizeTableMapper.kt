/*
 * Maps a nullable size-table response into a SizeTableSizes model: text and list fields fall back
 * to empty values, and the type string picks the table type.
 */
package com.dornedex.data.remote.response.sizetable

import com.dornedex.data.model.size.SizeTableSizes
import com.dornedex.data.model.size.SizeTableType

fun SizesResponse.toSizeTableSizes(): SizeTableSizes {
    return SizeTableSizes(
        type = when {
            // The match is case-sensitive, so "slim jeans" gives DENIM, while "Denim Fit" or a
            // null type gives OTHER.
            type?.contains("jeans", ignoreCase = false) == true
                    -> SizeTableType.DENIM
            type?.contains("denim", ignoreCase = false) == true
                    -> SizeTableType.DENIM
            else -> SizeTableType.OTHER
        },
        title = title.orEmpty(),
        text = text.orEmpty(),
        head = head.orEmpty(),
        body = body.orEmpty()
    )
}
