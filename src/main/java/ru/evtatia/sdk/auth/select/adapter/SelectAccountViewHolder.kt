package ru.evtatia.sdk.auth.select.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sealed, so the adapter's casts by item type cover every holder that can exist.
 */
internal sealed class SelectAccountViewHolder<T : SelectAccountItem>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Метод, который должен быть реализован для отрисовки конкретной модели данных.
     *
     * @param item - отображаемая модель данных
     */
    abstract fun bind(item: T)
}
