/*
 * Binds HelperItem rows in a card-list adapter. Each row loads its image into the icon, shows the
 * name and subtitle, and reports taps to the click listener.
 */
package npi.spay

import android.annotation.SuppressLint
import coil.request.ImageRequest
import spay.sdk.SPaySdkApp

internal class HelperListAdapter(
    private val helpersItemClickActionListener: HelperItemClickListener
) : CardListAdapterBase<HelperItem, HelperItemBinding>(HelperItemBinding::inflate) {

    /**
     * Items are keyed by hashCode, so two items with equal hashes share a key.
     */
    override fun HelperItem.itemKey(): Int = hashCode()

    override fun isForItem(item: Any): Boolean = item is HelperItem

    @SuppressLint("CheckResult")
    override fun HelperItemBinding.bindItem(item: HelperItem) {
        // When the SDK component is null, the image load is skipped, but the text and the click
        // handler are still bound.
        SPaySdkApp.instance.sdkComponent?.also {
            val loader = it.createImageLoader()
            val request = ImageRequest.Builder(loader.context)
                .data(item.imageUrl)
                .target(icon)
                .build()
            loader.imageLoader.enqueue(request)
        }
        title.text = item.name
        subtitle.text = item.subtitle
        // A tap passes through onDebounceClickListener before it reaches the listener with this
        // row's item.
        spaySrihClRoot.setOnClickListener(onDebounceClickListener {
            helpersItemClickActionListener.onItemClick(
                helperItem = item
            )
        })
    }
}
