/*
 * Binds helper banner items into list cards. It queues each icon load on the SDK's image loader,
 * fills the header and description text, and attaches a DebouncedClickListener tied to this
 * adapter and the item.
 */
package app.spay

import coil.request.ImageRequest
import kotlin.jvm.internal.Ref
import spay.sdk.SPaySdkApp

class HelperItemAdapter(val helpersItemClickActionListener: HelpersItemClickActionListener) :
    CardListAdapterBase<SingleHelperBannerItem, SpayItemSingleHelperBinding>(
        HelperItemBindingInflater
    ) {

    override fun SpayItemSingleHelperBinding.bindItem(item: SingleHelperBannerItem) {
        val sdkComponent = SPaySdkApp.getInstance().sdkComponent
        // Without an SDK component the icon load is skipped, but the text is still bound.
        if (sdkComponent != null) {
            val imageLoaderHolder = (sdkComponent as SdkComponentImpl).imageLoaderHolder()
            val request = ImageRequest.Builder(imageLoaderHolder.context)
                .data(item.iconUrl)
                .target(helperIcon)
                .build()
            imageLoaderHolder.imageLoader.enqueue(request)
        }
        headerText.text = item.header
        descriptionText.text = item.text

        // Time of the last accepted click, shared with the debouncing listener
        val lastClickTime = Ref.LongRef()
        // Each bind creates a new LongRef, so click timing is not carried over when a view is
        // rebound.
        rootLayout.setOnClickListener(
            DebouncedClickListener(lastClickTime, this@HelperItemAdapter, item, 1)
        )
    }

    /**
     * Ids come from hashCode, so equal items get the same id.
     */
    override fun SingleHelperBannerItem.getItemId(): Int {
        return hashCode()
    }

    override fun isHelperItem(item: Any): Boolean {
        return item is SingleHelperBannerItem
    }
}
