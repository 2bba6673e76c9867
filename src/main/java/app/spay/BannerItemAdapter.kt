/*
 * Binds list header items: it matches only CardListHeaderItem, writes the header's title into the
 * binding, and derives the item id from the title's hash.
 */
package app.spay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class BannerItemAdapter(
    callback: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : CardListAdapterBase(callback) {

    override fun matches(item: Any): Boolean {
        return item is CardListHeaderItem
    }

    override fun bind(viewBinding: ViewBinding, item: Any) {
        val binding = viewBinding as CardListHeaderBinding
        val headerItem = item as CardListHeaderItem
        val context = binding.root.context
        binding.title.text = headerItem.title.resolveText(context)
    }

    override fun getItemId(item: Any): Int? {
        // Headers with equal titles get the same id, because equal values give equal hash codes.
        return (item as CardListHeaderItem).title.hashCode()
    }
}
