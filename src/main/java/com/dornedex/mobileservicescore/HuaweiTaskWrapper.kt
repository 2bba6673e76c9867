/*
 * Adapts a Huawei HMF task to MobileTask, passing each success value through mapper before the
 * listener receives it.
 */
package com.dornedex.mobileservicescore

import com.dornedex.mobileserviceslocation.utils.ResultListener

class HuaweiTaskWrapper<CommonResult, ServiceResult>(
    val task: com.huawei.hmf.tasks.Task<ServiceResult>,
    val mapper: (ServiceResult) -> CommonResult
) : MobileTask<CommonResult>() {

    override fun addListener(listener: ResultListener<CommonResult>): MobileTask<CommonResult> {
        task.addOnSuccessListener { listener.invoke(mapper(it)) }

        // Returns itself so calls can be chained.
        return this
    }
}
