package androidx.media3.ui

import android.view.View
import androidx.media3.extractor.metadata.emsg.c

/** Click on a Dolyame smart field's clear button ([b]): empties the field. [a] names the action. */
internal class j(private val b: Any, private val a: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (b as c).a.editText.text?.clear()
    }
}
