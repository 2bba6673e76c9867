/*
 * Applies SlideTranslateCallback's slide translation once to that callback's view, using the
 * sheet's current height and bottom.
 */
package com.dornedex.extensions

import android.view.View

class TranslateRunnable(private val bottomSheet: View, private val callback: SlideTranslateCallback) : Runnable {

    override fun run() {
        val increments = bottomSheet.height - bottomSheet.bottom
        callback.view.translationY = (increments + callback.view.paddingBottom).toFloat()
    }
}
