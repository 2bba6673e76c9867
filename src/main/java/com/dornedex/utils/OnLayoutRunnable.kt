/*
 * Runs a TranslateRunnable once, on the view's first global layout, and then unregisters itself.
 * The same instance acts as both the layout listener and the attach-state listener. Detaching the
 * view removes both listeners without running the action.
 */
package com.dornedex.utils

import android.view.View
import android.view.ViewTreeObserver
import com.dornedex.extensions.TranslateRunnable

class OnLayoutRunnable(
        private val view: View,
        private val layoutAction: TranslateRunnable
) : ViewTreeObserver.OnGlobalLayoutListener,
        View.OnAttachStateChangeListener {
    private var observer: ViewTreeObserver = view.viewTreeObserver

    override fun onGlobalLayout() {
        // The cached observer can stop being alive, for example after the view is attached. In
        // that case removal goes through the view's current observer.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        view.removeOnAttachStateChangeListener(this)
        layoutAction.run()
    }

    override fun onViewAttachedToWindow(v: View) {
        // The observer is re-read on attach so that later removals reach the live one.
        observer = v.viewTreeObserver
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        view.removeOnAttachStateChangeListener(this)
    }
}
