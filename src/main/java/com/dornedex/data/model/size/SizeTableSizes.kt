package com.dornedex.data.model.size

import android.os.Parcelable
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeTableSizes(
    val type: SizeTableType,
    val title: String,
    val text: String,
    val head: List<String>,
    val body: List<List<String>>
) : Parcelable {
    object SizeTableSizesMapper {
        // Builds one column per head entry, its head first (the table's header cell is position 0).
        fun toTutorial(sizes: SizeTableSizes): SizeTutorialItem.TableItem {
            val out = mutableListOf<List<String>>()
            // For example, head [S, M] with body [[1, 2], [3, 4]] gives [[S, 1, 3], [M, 2, 4]].
            // Every body row needs at least head.size entries or it[index] throws; an empty head
            // gives an empty table.
            sizes.head.forEachIndexed { index, s ->
                val tempList = mutableListOf(s)
                sizes.body.forEach {
                    tempList.add(it[index])
                }
                out.add(tempList)
            }
            return SizeTutorialItem.TableItem(out)
        }
    }
}
