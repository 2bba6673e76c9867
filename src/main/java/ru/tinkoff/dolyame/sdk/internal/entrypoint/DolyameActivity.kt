/*
 * Builds or reuses the payment session's graph, then hosts the SDK screens around a single back
 * action. onCreate reads the purchase and takes the graph retained from the previous instance, or
 * builds a new one. It points the graph at this activity, registers the feature components,
 * inflates the layout, wires the icon and back key, and starts the coordinator. The Cicerone
 * navigator is attached only between onResumeFragments and onPause. The components are
 * unregistered in onDestroy.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.dornedex.R
import com.github.terrakok.cicerone.androidx.AppNavigator
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.OpenedEvent
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameActivityBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies
import ru.tinkoff.dolyame.sdk.internal.entrypoint.di.EntrypointComponent
import ru.tinkoff.dolyame.sdk.internal.entrypoint.di.EntrypointViewModelFactory
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent
import ru.tinkoff.dolyame.sdk.internal.feature.bid.di.BidComponent
import ru.tinkoff.dolyame.sdk.internal.feature.errors.di.ErrorsComponent

/**
 * The SDK's form: hosts its screens under a back/close icon, registers the session's components
 * for them and ends with the result the entry coordinator sets.
 */
internal class DolyameActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: DolyameActivityBinding

    /** The back action of the screen on top, run by the icon and the back key. */
    var contentFactory: () -> Unit = { finish() }

    private lateinit var dependencies: Dependencies
    /**
     * Lazy, so the navigator is first built on the first resume, once the activity and its
     * fragment manager exist; fragments go into dolyame_container.
     */
    private val navigator by lazy { AppNavigator(this, R.id.dolyame_container) }
    /**
     * The ViewModel outlives recreation, so its started flag keeps start() from running the
     * start-up navigation twice.
     */
    private val coordinator: EntryPointCoordinator by viewModels { SharedProvider() as EntrypointViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws IllegalStateException when the intent lacks the purchase, for example when it was
        // not built by EntryPoint.createStartingIntent.
        val purchase = checkNotNull(IntentCompat.getParcelableExtra(intent, EntryPoint.KEY_PURCHASE, DolyamePurchase::class.java))
        // After a configuration change the graph from onRetainCustomNonConfigurationInstance is
        // reused, so OpenedEvent is logged only when a new graph is built, on first open or after
        // process death.
        @Suppress("DEPRECATION")
        dependencies = lastCustomNonConfigurationInstance as? Dependencies
            ?: Dependencies(applicationContext, purchase).also { it.logger.log(OpenedEvent.instance) }
        // Reset on each creation because the graph outlives the old activity; the weak reference
        // does not keep a destroyed one alive.
        dependencies.activityProvider.activityReference = WeakReference(this)
        // Registered before super.onCreate, which restores fragments, so the components exist by
        // the time those fragments start.
        ComponentRegistry.register(
            this, EntrypointComponent(dependencies), AuthComponent(dependencies), BidComponent(dependencies), ErrorsComponent(dependencies),
        )
        super.onCreate(savedInstanceState)
        binding = DolyameActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The false flag limits the callbacks to this manager's own fragments, not their children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(ActivityFragmentCallbacks(this), false)
        binding.icon.setOnClickListener { contentFactory() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = contentFactory()
        })
        // Collection is launched before start() so it is running when the start-up navigation
        // begins.
        lifecycleScope.launch { collectCoordinatorFlow(coordinator) }
        coordinator.start()
    }

    @Deprecated("Keeps the session's graph over recreation")
    override fun onRetainCustomNonConfigurationInstance(): Any = dependencies

    /**
     * Cicerone holds commands routed while no navigator is set and applies them on the next
     * setNavigator.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        dependencies.navigatorHolder.setNavigator(navigator)
    }

    /**
     * Removed before super.onPause so no fragment transaction runs after the state may be saved.
     */
    override fun onPause() {
        dependencies.navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * Drops this activity's components from the registry.
     */
    override fun onDestroy() {
        ComponentRegistry.unregister(this)
        super.onDestroy()
    }
}
