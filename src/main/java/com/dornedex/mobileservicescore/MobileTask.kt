/*
 * Common base for platform task wrappers, where addListener registers a result callback and
 * returns the task.
 */
package com.dornedex.mobileservicescore

import com.dornedex.mobileserviceslocation.utils.ResultListener

abstract class MobileTask<CommonResult> {
    abstract fun addListener(listener: ResultListener<CommonResult>): MobileTask<CommonResult>
}
