package androidx.media3.ui

import android.view.View
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.SmartFieldClearButton

/** Click on a Dolyame smart field's clear button ([b]): empties the field. [a] names the action. */
internal class j(private val b: Any, private val a: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (b as SmartFieldClearButton).inputLayout.editText.text?.clear()
    }
}
