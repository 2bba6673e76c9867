package androidx.media3.extractor.metadata.emsg

import android.view.View
import android.widget.ImageView
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout

/**
 * The clear button of a Dolyame smart field ([a]): its icon ([view]) shows while the field has
 * focus and text.
 */
internal class c {
    lateinit var a: DolyameSmartInputLayout
    lateinit var view: ImageView

    fun a(icon: ImageView) {
        icon.visibility = if (a.editText.hasFocus() && a.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
