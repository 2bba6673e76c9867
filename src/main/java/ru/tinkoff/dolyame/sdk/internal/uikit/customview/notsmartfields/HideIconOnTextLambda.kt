/*
 * Ignores the changed text and re-runs the clear button's visibility update for its view.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.widget.ImageView

internal class HideIconOnTextLambda(
    private val helper: SmartFieldClearButton
) : (CharSequence?) -> Unit {

    override fun invoke(text: CharSequence?) {
        helper.updateVisibility(helper.view)
    }
}
