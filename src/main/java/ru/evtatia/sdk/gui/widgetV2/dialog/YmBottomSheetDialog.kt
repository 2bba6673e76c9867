package ru.evtatia.sdk.gui.widgetV2.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The SDK's menu sheet as the app's merged click dispatchers read it (no copy in the first
 * commit): a menu row's item goes to [listener].
 */
abstract class YmBottomSheetDialog : BottomSheetDialogFragment() {
    abstract val listener: Listener

    fun interface Listener {
        fun itemClick(item: Any?)
    }

    sealed class ContentItem {
        class MenuLargeItem(val a: Any?) : ContentItem()
    }
}
