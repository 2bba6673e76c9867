package ru.tinkoff.dolyame.sdk.internal.uikit.customview.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.InfoView

/** The general error of the SDK's screens: an info body whose primary action is [b], secondary [c]. */
class GeneralErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var b: (() -> Unit)? = null
    var c: (() -> Unit)? = null

    val info = InfoView(context)

    init {
        addView(info)
        info.binding.primaryAction.setOnClickListener(com.dornedex.presentation.catalog.giftcard.order.selecttimezone.DispatchingClickListener(this, 14))
        info.binding.secondaryAction.setOnClickListener { c?.invoke() }
    }
}
