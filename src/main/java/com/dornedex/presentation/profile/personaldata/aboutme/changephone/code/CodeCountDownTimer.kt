/*
 * Drives the code screen's resend countdown, ticking every 1000 ms. Each tick writes the remaining
 * time into the countdown text and hides the retry view. Finishing swaps the two, so only the
 * retry view shows.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.CountDownTimer
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.databinding.FragmentEnterCodeBinding

class CodeCountDownTimer(
    codeEntryBinding: FragmentEnterCodeBinding,
    fragment: EnterCodeFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * onTick holds the view binding and onFinish holds the fragment, even though they share names
     * with the overridden methods.
     */
    private val onTick = codeEntryBinding
    private val onFinish = fragment

    override fun onFinish() = with(onTick) {
        textViewCheckCodeCountDown.isGone = true
        textViewCheckCodeRetry.isVisible = true
    }

    override fun onTick(millisUntilFinished: Long) = with(onTick) {
        with(onFinish) {
            textViewCheckCodeCountDown.text = getString(
                R.string.check_code_count_down,
                timeFormat.format(millisUntilFinished)
            )
            textViewCheckCodeRetry.isGone = true
            textViewCheckCodeCountDown.isVisible = true
        }
    }
}
