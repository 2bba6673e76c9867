/*
 * Adapts a Google Play services Task to MobileTask, converting each success value through mapper
 * before the listener receives it.
 */
package com.dornedex.mobileservicescore

import com.google.android.gms.tasks.Task
import com.dornedex.mobileserviceslocation.utils.ResultListener

class GmsTaskWrapper<CommonResult, ServiceResult>(
    val task: Task<ServiceResult>,
    val mapper: (ServiceResult) -> CommonResult
): MobileTask<CommonResult>() {

    override fun addListener(listener: ResultListener<CommonResult>): MobileTask<CommonResult> {
        // Only success is forwarded; failures and cancellations reach no listener.
        task.addOnSuccessListener { listener.invoke(mapper(it)) }

        return this
    }
}
