/*
 * Shows a product's care information in a bottom sheet, where one RecyclerView chains a list of
 * care items with a single video item through a ConcatAdapter. onSetup hands the navigation
 * argument's product to the view model. setupObservers then collects the view model's care state:
 * care items go to the list adapter, and maintenance data goes to the video adapter. When the view
 * is destroyed, the video adapter reports playback analytics and then drops and releases its
 * player; onPause pauses playback.
 */
package com.dornedex.presentation.productcard.care

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentProductCareBinding
import com.dornedex.extensions.setBottomSheetMinHeight
import com.dornedex.presentation.productcard.adapter.care.CareAdapter
import com.dornedex.presentation.productcard.adapter.care.VideoCareAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProductCareFragment :
    ProductCareBottomSheetBase(R.layout.fragment_product_care) {
    private val binding by viewBinding(FragmentProductCareBinding::bind)

    val viewModel by viewModels<ProductCareViewModel>()
    private val navArgs: ProductCareFragmentArgs by navArgs()

    /**
     * Adapters are lazy fragment fields, so they outlive each view and are reused when the view is
     * recreated.
     */
    private val careListAdapter: CareAdapter by lazy {
        CareAdapter()
    }

    private val careAdapter: VideoCareAdapter by lazy {
        VideoCareAdapter(
            cacheDataSourceFactory,
            onFullVideoWatch = androidx.navigation.T(this, 10),
            onDestroyView = { position, duration ->
                // Nothing is sent while the care state has no maintenance info; once the view
                // model is initialized both values go as 1, else a null position is 0 and a null
                // duration 1.
                if (viewModel.careState.value?.maintenance != null) {
                    if (viewModel.initialized) viewModel.sendCareVideoAnalytic(1L, 1L)
                    else viewModel.sendCareVideoAnalytic(position ?: 0L, duration ?: 1L)
                }
            }
        )
    }

    /**
     * Order matters: care list items come first, then the video item.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(careListAdapter, careAdapter)
    }

    /**
     * The lazy careAdapter initializer reads this factory, so injection must happen before that
     * adapter is first touched.
     */
    @Inject
    lateinit var cacheDataSourceFactory: androidx.media3.datasource.cache.CacheDataSource.Factory

    override val destinationId: Int = R.id.productCareFragment

    override fun onSetup() {
        viewModel.init(navArgs.product)
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands(this)
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, re-delivering the current
                // state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // filterNotNull skips the state until the view model has produced data.
                    careState.filterNotNull().collect { data ->
                        careListAdapter.submitList(data.careInfoItem)

                        data.maintenance?.let {
                            // A null product means the video row is not shown yet, so the first
                            // maintenance value inserts row 0; later values only rebind it.
                            if (careAdapter.product == null) {
                                careAdapter.product = it
                                careAdapter.notifyItemInserted(0)
                            } else {
                                careAdapter.product = it
                                careAdapter.notifyItemChanged(0)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun initViews(savedInstanceState: Bundle?) {
        setBottomSheetMinHeight()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.recyclerViewCare.adapter = concatAdapter


        viewModel.viewAnalytic()
    }

    override fun onDestroyView() {
        // Report the playback position before the player is released
        with(careAdapter) {
            onDestroyView(player?.currentPosition, player?.duration)
            // The listener is removed before release, and both fields are cleared so the adapter
            // keeps no reference to the released player.
            progressListener?.let { player?.removeListener(it) }
            player?.release()
            player = null
            progressListener = null
        }

        // The adapters outlive this view, so detaching lets the destroyed RecyclerView stop
        // observing them.
        binding.recyclerViewCare.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        careAdapter.player?.pause()
        super.onPause()
    }
}
