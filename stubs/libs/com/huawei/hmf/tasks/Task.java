// Stand-in for Huawei HMF tasks (part of HMS Core, not served): a task that never completes,
// as no Huawei service answers on this device.
package com.huawei.hmf.tasks;

public class Task<T> {
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        return this;
    }
}
