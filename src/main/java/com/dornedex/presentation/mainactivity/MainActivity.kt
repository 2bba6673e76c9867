/*
 * Hosts the navigation host and bottom navigation bar, passes launch and new intents to
 * MainActivityViewModel, and reflects its LiveData (resolved deep links, badge counts, app info)
 * in the UI. onCreate keeps the launch intent, clears it, applies the theme and edge-to-edge, and
 * hands the kept intent to the view model. setupViews and initViews wire the observers, the custom
 * tab views, the tab reselect behaviour, the window insets and a VPN warning. Tab visuals index
 * BottomNavigationStack.entries by menu child position, so that enum's order must match the menu's
 * item order. Once the activity is started, an advertising id from OaidProvider is sent to Mindbox
 * as a customer field.
 */
package com.dornedex.presentation.mainactivity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.snackbar.Snackbar
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.ActivityMainBinding
import com.dornedex.databinding.ViewBottomIconMenuItemBinding
import com.dornedex.databinding.ViewBottomTextMenuItemBinding
import com.dornedex.extensions.paddingRect
import com.dornedex.extensions.runWhenAttached
import com.dornedex.managers.NavigationManager
import com.dornedex.mobileservicesanalytic.OaidProvider
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : HiltMainActivity() {

    /**
     * Holds the launch intent because setIntent(null) clears it in onCreate; it is assigned before
     * anything else there and read only in onCreate.
     */
    private lateinit var savedIntent: Intent

    @Inject
    lateinit var navigationManager: NavigationManager

    internal val viewModel: MainActivityViewModel by viewModels()

    companion object

    /**
     * Lazy without synchronisation, so it must be read on the main thread and only after the
     * content containing nav_host_fragment exists, or the cast to NavHostFragment fails.
     */
    val navController: NavController by lazy(LazyThreadSafetyMode.NONE) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

    override fun setupViews() {
        with(viewModel) {
            // A resolved link restarts the splash with it, in place of the splash on the stack.
            observeLiveData(deepLinkResultView) { uri ->
                if (uri != null) {
                    navController.navigate(R.id.splash_graph, bundleOf("uri" to uri), navOptions { popUpTo(R.id.splash_graph) { inclusive = true } })
                }
            }
            observeLiveData(updateIconsLiveData, MainActivityIconsListener(this))
            // Only a Success resource updates the badges; loading or error states leave the last
            // shown counts. A missing section or count passes null, which hides that tab's badge.
            observeLiveData(icons) { resource ->
                (resource as? Resource.Success)?.data?.let { icons ->
                    updateBadgeCount(icons.wishlist?.count, BottomNavigationStack.WISH_LIST)
                    updateBadgeCount(icons.cart?.count, BottomNavigationStack.SHOPPING_CART)
                    updateBadgeCount(icons.profile?.count, BottomNavigationStack.PROFILE)
                }
            }
            observeLiveData(appInfoLiveData) { androidx.navigation.compose.w(this@MainActivity, 12)(it) }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.apply {
            // Add a custom text or icon view to every bottom navigation item
            getBottomNavigationMenuView().children.forEachIndexed { index, view ->
                if (view is ViewGroup) {
                    // Entries are looked up by the menu child's position, so the menu must not
                    // have more items than BottomNavigationStack has entries. The dashboard gets
                    // an icon view and every other tab gets a text view.
                    val bottomMenuItem = if (BottomNavigationStack.entries[index] != BottomNavigationStack.DASHBOARD) {
                        ViewBottomTextMenuItemBinding.inflate(LayoutInflater.from(this@MainActivity)).apply {
                            textBottomMenuItem.setText(BottomNavigationStack.entries[index].title)
                        }.root
                    } else {
                        ViewBottomIconMenuItemBinding.inflate(LayoutInflater.from(this@MainActivity)).apply {
                            imageBottomMenuItem.setImageResource(BottomNavigationStack.entries[index].iconRes)
                        }.root
                    }
                    view.addView(bottomMenuItem)
                }
            }
            // Marks the dashboard tab as selected before navigation has reported any destination.
            updateTabSelection(BottomNavigationStack.DASHBOARD)
            navController.addOnDestinationChangedListener(NavigationStackRestorer(this@MainActivity))
            // The splash is already shown as the graph's start; the tab stacks start at the
            // dashboard, so a tab opens over it and back from a tab's first screen returns to it.
            navController.graph.setStartDestination(R.id.dashboard_graph)
            bottomNavigationView.setupWithNavController(navController)
            // Reselecting a tab pops that tab's back stack down to the destination with the item's
            // id (a tab graph's first screen) and keeps that destination.
            bottomNavigationView.setOnItemReselectedListener { item ->
                navController.popBackStack((navController.graph.findNode(item.itemId) as? NavGraph)?.startDestinationId ?: item.itemId, false)
            }
        }
        setupSnackbarInsets()
        Mindbox.registerInAppCallback(InAppActionListener(this))

        // Warn the user when the active network goes through a VPN
        val connectivityManager = navigationManager.lazyNavigator.value as ConnectivityManager
        // activeNetwork is null when there is no default network. The capabilities lookup then
        // yields null, and the `== true` check treats that as no VPN.
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val isVpnConnected = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        if (isVpnConnected == true) {
            // The warning is posted one second later on the snackbar container and is shown once
            // per initViews call.
            binding.coordinatorLayoutSnackbarContainer.postDelayed(
                {
                    Snackbar.make(
                        binding.coordinatorLayoutSnackbarContainer,
                        getString(R.string.vpn_alert),
                        Snackbar.LENGTH_LONG
                    ).show()
                },
                1000
            )
        }
    }

    /**
     * The order matters. The intent is kept before it is cleared, and the theme is set before
     * super.onCreate so the views inflated during creation use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedIntent = intent
        setTheme(R.style.Theme_12storeez)
        FragmentManager.enablePredictiveBack(false)
        // After this, getIntent() returns null, so the launch intent is not read a second time
        // through the activity (the nav host reads it while super.onCreate sets the content).
        setIntent(null)
        super.onCreate(savedInstanceState)

        // The same transparent colour serves as both the light and dark scrim, so the status bar
        // draws over the content.
        val backgroundColor = Color.TRANSPARENT

        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                backgroundColor,
                backgroundColor
            )
        )

        // isNewIntent is false here and true in onNewIntent, which lets the view model tell a cold
        // launch from a later intent. The extras are read under the same keys in both places.
        viewModel.handleIntent(
            flags = savedIntent.flags,
            data = savedIntent.dataString,
            action = savedIntent.action,
            isFromPush = savedIntent.getBooleanExtra("from_push", false),
            isNewIntent = false,
            source = savedIntent.getStringExtra("push_name"),
            referrer = savedIntent.getStringExtra("title"),
            mindboxTrackingId = savedIntent.getStringExtra("uniqueKey")
        )

        // withStarted suspends until the lifecycle reaches STARTED. Because the coroutine runs in
        // lifecycleScope, it is cancelled if the activity is destroyed before the id arrives.
        lifecycleScope.launch {
            // Wait until the activity is at least started
            lifecycle.withStarted { }
            Mindbox.executeAsyncOperation(
                applicationContext,
                "editAdvID",
                OperationBodyRequest(
                    customer = CustomerRequest(
                        customFields = CustomFields("gAID" to getAdId())
                    )
                )
            )
        }
    }

    /**
     * Turns OaidProvider's callback into a suspend call. The caller stays suspended until the
     * callback fires, and a second callback would make resume throw. Dispatchers.IO only decides
     * the thread that fetchOaid is called from.
     */
    private suspend fun getAdId(): String =
        withContext(Dispatchers.IO) {
            suspendCoroutine { oaid ->
                OaidProvider.fetchOaid(applicationContext) { oa ->
                    oaid.resume(oa)
                }
            }
        }

    /**
     * The new intent is read directly and not stored with setIntent. Mindbox receives it before
     * the view model handles it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.let {
            Mindbox.onNewIntent(it)
            viewModel.handleIntent(
                flags = it.flags,
                data = it.dataString,
                action = it.action,
                isFromPush = it.getBooleanExtra("from_push", false),
                isNewIntent = true,
                source = it.getStringExtra("push_name"),
                referrer = it.getStringExtra("title"),
                mindboxTrackingId = it.getStringExtra("uniqueKey")
            )
        }
    }

    /**
     * Each view's padding is captured once and passed to every insets callback, so the applied
     * insets start from the original padding instead of piling onto padding that earlier callbacks
     * already added.
     */
    fun setupSnackbarInsets() {
        val coordinatorLayoutSnackbarContainer = binding.coordinatorLayoutSnackbarContainer
        val snackbarInsetsApplier = InsetsOrUnlockAction(binding)
        val snackbarPadding = coordinatorLayoutSnackbarContainer.paddingRect()
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayoutSnackbarContainer) { view, insets ->
            snackbarInsetsApplier(view, insets, snackbarPadding)
        }
        coordinatorLayoutSnackbarContainer.runWhenAttached()

        val navHostFragment = binding.navHostFragment
        val bottomInsetsApplier = BottomInsetsApplier(this, binding)
        val navHostPadding = navHostFragment.paddingRect()
        ViewCompat.setOnApplyWindowInsetsListener(navHostFragment) { view, insets ->
            bottomInsetsApplier(view, insets, navHostPadding)
        }
        navHostFragment.runWhenAttached()
    }

    @SuppressLint("RestrictedApi")
    fun getBottomNavigationMenuView(): BottomNavigationMenuView {
        // menuView is restricted API, which is why the lint warning is suppressed. The cast
        // assumes the bar uses the standard BottomNavigationMenuView.
        return binding.bottomNavigationView.menuView as BottomNavigationMenuView
    }

    @SuppressLint("RestrictedApi")
    fun updateTabSelection(stackLink: BottomNavigationStack) {
        val bottomMenuView = getBottomNavigationMenuView()
        // The range is empty when the menu has no children, so nothing is changed.
        for (i in 0..bottomMenuView.childCount - 1) {
            val isSelected = stackLink == BottomNavigationStack.entries[i]
            val itemView: View? = bottomMenuView.getChildAt(i)
            if (itemView != null) {
                itemView.findViewById<TextView>(R.id.textViewBadgeCount)?.setEnabled(isSelected)
                itemView.findViewById<ImageView?>(R.id.imageBottomMenuItem)?.setEnabled(isSelected)
                itemView.findViewById<TextView?>(R.id.textBottomMenuItem)?.setEnabled(isSelected)
                itemView.findViewById<MaterialDivider>(R.id.activeIndicator)?.visibility = if (!isSelected) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * The child is found by menuStack.index, not by the enum ordinal. For example, a count of 3
     * shows a visible badge reading "3", while null hides the badge and leaves the text "null"
     * invisible.
     */
    fun updateBadgeCount(count: Int?, menuStack: BottomNavigationStack) {
        val bottomMenuIte = getBottomNavigationMenuView()
        val itemView: View? = bottomMenuIte.getChildAt(menuStack.index)
        if (itemView != null) {
            itemView.findViewById<TextView>(R.id.textViewBadgeCount)?.apply {
                visibility = if (count != null) View.VISIBLE else View.GONE
                text = count.toString()
            }
        }
    }
}
