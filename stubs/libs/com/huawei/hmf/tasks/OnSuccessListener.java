// Stand-in for Huawei HMF tasks (part of HMS Core, not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
