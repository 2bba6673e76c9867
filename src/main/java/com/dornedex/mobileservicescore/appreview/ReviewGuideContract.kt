/*
 * Describes an activity launch for a fixed action in one explicit package, taking no input and
 * reporting back only the raw result code.
 */
package com.dornedex.mobileservicescore.appreview

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ReviewGuideContract : ActivityResultContract<Unit, Int>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent("com.huawei.appmarket.intent.action.guidecomment").apply {
            setPackage("com.huawei.appmarket")
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
