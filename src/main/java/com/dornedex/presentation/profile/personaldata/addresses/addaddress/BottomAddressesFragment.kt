package com.dornedex.presentation.profile.personaldata.addresses.addaddress

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.LoadState
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.base.BaseViewModel

/**
 * Base of the address search screen: the first search starts with the screen, the views are set up
 * with each view, and results arrive as [LoadState]s. Written from its subclass; the first commit
 * has no such class.
 */
abstract class BottomAddressesFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    abstract fun setupViews(savedInstanceState: Bundle?)

    abstract fun fetchAddresses()

    override fun shouldShowBottomNav() = false

    override fun initViews() = fetchAddresses()

    override fun restoreState(savedInstanceState: Bundle?) = setupViews(savedInstanceState)

    fun observeBaseState(viewModel: BaseViewModel) = observeNavigationCommands(viewModel)

    /** Only a finished load reaches [onSuccess]. */
    fun <T> observeResult(data: LiveData<LoadState<T>>, onSuccess: (T) -> Unit) =
        data.observeLiveData { if (it is LoadState.Success) onSuccess(it.data) }
}
