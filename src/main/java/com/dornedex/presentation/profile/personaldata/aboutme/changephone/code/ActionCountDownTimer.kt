/*
 * Adapts Android's CountDownTimer to lambdas. Each tick hands the remaining milliseconds to an
 * optional callback, which is skipped when null, and finishing runs the required one.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.CountDownTimer

class ActionCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickAction: ((Long) -> Unit)?,
    private val onFinishTimerAction: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        onFinishTimerAction()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction?.invoke(millisUntilFinished)
    }
}
