/*
 * Shows an info screen with the configured logo, the not-available title and one return-to-shop
 * button, with the secondary button set gone. The component, coordinator, config repository and
 * router are all resolved lazily from the ErrorsComponent in ComponentRegistry, so nothing is
 * looked up until first used. The back action and the primary button both ask the coordinator to
 * show "dolyame_not_available" inside the view lifecycle scope.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.errors

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.Router
import com.dornedex.R
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.tinkoff.dolyame.sdk.internal.common.project.BaseFragment2
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentInfoScreenBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.errors.di.ErrorsComponent

internal class DolyameNotAvailableFragment : BaseFragment2(R.layout.dolyame_fragment_info_screen) {

    private val binding by viewBinding(DolyameFragmentInfoScreenBinding::bind)

    /**
     * Evaluated once, on the first read of any lazy below; each of those then reads the
     * component's own lazy, so the registry is queried once per fragment instance.
     */
    private val componentLazy = lazy {
        ComponentRegistry.getComponent(this, ErrorsComponent::class.java)
    }
    private val coordinatorLazy = lazy {
        componentLazy.value.coordinatorLazy.value
    }
    private val repositoryLazy = lazy {
        componentLazy.value.repositoryLazy.value
    }
    private val routerLazy = lazy {
        componentLazy.value.routerLazy.value
    }

    override val router: Router get() = routerLazy.value

    override val backIconRes = R.drawable.dolyame_ic_close

    /**
     * Launched in viewLifecycleOwner's scope, so the call is cancelled if the view is destroyed;
     * invoking it while the fragment has no view throws, because viewLifecycleOwner is unavailable
     * then.
     */
    override val backAction: () -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch {
            coordinatorLazy.value.showScreen("dolyame_not_available")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondInfo.apply {
            // The logo URL is taken from the config once, when the view is created.
            setLogoFromImageUrl(repositoryLazy.value.getConfig().logoUrl)
            setTitle(R.string.dolyame_dolyame_not_available)
            setPrimaryButton(R.string.dolyame_common_return_to_shop) { backAction() }
            setSecondaryButtonGone(true)
        }
    }

    companion object {
    }
}
