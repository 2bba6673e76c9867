/*
 * Fragment that lists the child categories of the category passed in its navigation arguments.
 * initViews maps those children into CatalogCategoryItem.Category entries and stores them in the
 * view model's mutableCategories. observeData collects the view model's categories, submits each
 * emission to the adapter and shows the content. restoreState sets the toolbar title and back
 * action and attaches the adapter, and onDestroyView detaches it. The adapter is a lazy fragment
 * field, so one instance serves every view this fragment creates.
 */
package com.dornedex.presentation.catalog.subcategories

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentCatalogSubcategoriesBinding
import com.dornedex.extensions.applyInsets
import androidx.lifecycle.viewModelScope
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryAdapter
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CatalogSubcategoriesFragment:SubcategoriesBaseFragment(R.layout.fragment_catalog_subcategories) {

    val viewModelDelegate: CatalogSubcategoriesViewModel by viewModels()

    private val navArgs by navArgs<CatalogSubcategoriesFragmentArgs>()

    private val categoriesAdapter by lazy { androidx.navigation.U(this, 3)() as CatalogCategoryAdapter }

    override fun shouldShowBottomNav(): Boolean = true

    override val destinationId = R.id.catalogSubcategoriesFragment

    override val binding: FragmentCatalogSubcategoriesBinding by viewBinding(FragmentCatalogSubcategoriesBinding::bind)

    /**
     * The adapter outlives the view, so it is detached before teardown so that it does not keep
     * the old RecyclerView.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() {
        with(binding){
            root.applyInsets(toolbar, recyclerView)
        }
    }

    override fun initViews() {
        val categories = navArgs.category.childs
        with(viewModelDelegate) {
            // The mapping runs on Dispatchers.Default in the view model's scope, so it is not tied
            // to this view's lifecycle.
            viewModelScope.launch(Dispatchers.Default) {
                mutableCategories.value = categories.map { category ->
                    CatalogCategoryItem.Category(category)
                }
            }
        }
    }

    override fun observeData() {
        with(viewModelDelegate){
            observeNavigationCommands(this)

            // Every emission replaces the whole list and switches the flipper to content, even
            // when the list is empty.
            categories.observeFlow { items ->
                categoriesAdapter.submitList(items)
                binding.stateViewFlipper.showContent()
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setTitle(navArgs.category.name)
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Returning true marks the filter item as handled, while other items return false and
            // stay unhandled.
            toolbar.setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener when (menuItem.itemId) {
                    R.id.filter -> {
                        true
                    }

                    else -> false
                }
            }
            recyclerView.adapter = categoriesAdapter
        }
    }
}
