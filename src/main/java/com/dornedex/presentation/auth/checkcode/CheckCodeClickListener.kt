/*
 * Requests a new code when the view is clicked, reading the view model, phone and launch strategy
 * from the fragment at click time.
 */
package com.dornedex.presentation.auth.checkcode

import android.view.View
import com.dornedex.extensions.toPlusPhone

class CheckCodeClickListener(private val fragment: CheckCodeFragment) :
    View.OnClickListener {
    private val viewModel get() = fragment.viewModel
    /**
     * These are getters, so the fragment and its navArgs are read again on every click rather than
     * once at construction.
     */
    private val phone get() = fragment.navArgs.phone.toPlusPhone()
    private val launchStrategy get() = fragment.navArgs.launchStrategy

    override fun onClick(v: View?) {
        viewModel.getCode(phone, launchStrategy)
    }
}
