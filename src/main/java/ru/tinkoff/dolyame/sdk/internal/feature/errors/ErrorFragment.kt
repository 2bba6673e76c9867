/*
 * Shows an info screen for a bid that was already created, with the configured logo, a title, a
 * description and one return-to-shop button, with the secondary button set gone. The component,
 * coordinator, config repository and router are resolved lazily from the ErrorsComponent that
 * ComponentRegistry returns for this fragment. Navigation runs through the coordinator inside the
 * view lifecycle scope, and the back action and the primary button make different showScreen
 * calls.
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

class ErrorFragment : BaseFragment2(R.layout.dolyame_fragment_info_screen) {

    private val binding by viewBinding(DolyameFragmentInfoScreenBinding::bind)

    private val componentLazy = lazy {
        ComponentRegistry.getComponent(this, ErrorsComponent::class.java)
    }

    /**
     * Internal rather than private, so other code in the module can reach the same coordinator;
     * reading it resolves the component first.
     */
    internal val coordinatorLazy = lazy {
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
     * Passes this screen's name and a null second argument, whereas the primary button below calls
     * showScreen with no arguments.
     */
    override val backAction: () -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch {
            coordinatorLazy.value.showScreen("bid_already_created_error_screen", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondInfo.apply {
            setLogoFromImageUrl(repositoryLazy.value.getConfig().logoUrl)
            setTitle(R.string.dolyame_bid_already_created_error_title)
            setDescription(R.string.dolyame_bid_already_created_error_description)
            setPrimaryButton(R.string.dolyame_common_return_to_shop) {
                // Runs in viewLifecycleOwner's scope, so the navigation call is cancelled if the
                // view is destroyed before it finishes.
                viewLifecycleOwner.lifecycleScope.launch { coordinatorLazy.value.showScreen() }
            }
            setSecondaryButtonGone(true)
        }
    }

    companion object {
    }
}
