package app.spay

import androidx.viewbinding.ViewBinding

internal class BannerItemAdapter(
    callback: kotlin.jvm.functions.n,
) : CardListAdapterBase(callback) {

    /**
     * This adapter binds only header items and leaves all others to other adapters.
     */
    override fun isSupportedItem(item: Any): Boolean {
        return item is CardListHeaderItem
    }

    override fun bindItem(viewBinding: ViewBinding, item: Any) {
        val binding = viewBinding as CardListHeaderBinding
        val headerItem = item as CardListHeaderItem
        val context = binding.root.context
        binding.title.text = SpayUtils.resolveText(headerItem.title, context)
    }

    override fun getItemId(item: Any): Int? {
        // Headers with equal titles get the same id, since the id is the title's hash.
        return (item as CardListHeaderItem).title.hashCode()
    }
}
