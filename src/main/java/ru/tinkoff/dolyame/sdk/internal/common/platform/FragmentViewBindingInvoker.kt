package ru.tinkoff.dolyame.sdk.internal.common.platform

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Invoker of view binding factory method, applied to the fragment's view
 * @param fragment source holder
 * @param binder factory of view binding
 */
class FragmentViewBindingInvoker(
    private val fragment: Fragment,
    private val binder: (View) -> ViewBinding
) : () -> ViewBinding {
    /**
     * requireView throws IllegalStateException when the fragment has no view, e.g. before
     * onCreateView or after onDestroyView; each call builds a new binding.
     */
    override fun invoke(): ViewBinding = binder(fragment.requireView())
}
