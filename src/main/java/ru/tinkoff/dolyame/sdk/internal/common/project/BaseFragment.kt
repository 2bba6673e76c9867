package ru.tinkoff.dolyame.sdk.internal.common.project

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.dornedex.R

/** A screen of the SDK: back leaves it through its router, under the back icon unless [closeIconRes] is set. */
internal abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), BackNavigable, FlowController {

    open val closeIconRes: Int = R.drawable.dolyame_ic_back

    override val backIconRes: Int get() = closeIconRes

    override val backAction: () -> Unit = { router.exit() }
}
