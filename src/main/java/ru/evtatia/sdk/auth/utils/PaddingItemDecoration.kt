package ru.evtatia.sdk.auth.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the list rows whose holders are [Separated] by [padding] px from the row above (no copy in the first commit). */
class PaddingItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    /** A holder of a row that is spaced from the one above. */
    interface Separated

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildViewHolder(view) is Separated && parent.getChildAdapterPosition(view) > 0) outRect.top = padding
    }
}
