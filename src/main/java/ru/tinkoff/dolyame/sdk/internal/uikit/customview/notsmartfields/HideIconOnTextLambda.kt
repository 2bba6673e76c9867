package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.widget.ImageView
import androidx.media3.extractor.metadata.emsg.c

internal class HideIconOnTextLambda(
    private val helper: c
) : (CharSequence?) -> Unit {

    /**
     * Ignores the text and makes the same call on every change.
     */
    override fun invoke(text: CharSequence?) {
        helper.a(helper.view)
    }
}
