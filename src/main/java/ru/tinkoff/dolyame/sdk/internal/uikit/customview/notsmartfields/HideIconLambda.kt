package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.widget.ImageView
import androidx.media3.extractor.metadata.emsg.c

internal class HideIconLambda(
    private val helper: c
) : (StateEditText) -> Unit {

    /**
     * Ignores the edit text and passes the helper's b, cast to ImageView, to a.
     */
    override fun invoke(editText: StateEditText) {
        helper.a(helper.view)
    }
}
