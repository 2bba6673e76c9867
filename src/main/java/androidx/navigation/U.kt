package androidx.navigation

import android.net.Uri
import com.dornedex.R
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.PagerCallback
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryAdapter
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.order.pickup.list.DeliveryListFragment
import com.dornedex.presentation.productcard.sizetutorial.ContactSelectedListener
import com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment
import com.dornedex.presentation.productcard.sizetutorial.adapter.SizeTutorialAdapter
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingFragment
import com.dornedex.presentation.profile.stores.rate.success.SuccessRateFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.presentation.wishlist.WishListFragment

/** Groups several no-argument callbacks bound to [target], selected by [kind]. */
class U(val target: Any, val kind: Int) : Function0<Any?> {
  /**
   * Builds one matching regex per query parameter of the deep link's uri string, keyed by
   * parameter name.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> {
        // The library keeps a link's parsed query parameters private: they are rebuilt here from its
        // public pattern, each parameter's value regex with the argument names it fills.
        val uriString = (target as NavDeepLink).uriPattern
        val argRegex = LinkedHashMap<String, Pair<String, List<String>>>()
        // A pattern without a query part gives an empty map.
        if (uriString != null && Regex("^[^?#]+\\?([^#]*).*").matches(uriString)) {
            val givenUri = Uri.parse(uriString!!)

            for (param in givenUri.queryParameterNames) {
                val currentPattern = StringBuilder()
                var currentParam: String
                val queryParams = givenUri.getQueryParameters(param)
                // A parameter given twice fails here with IllegalArgumentException rather than
                // silently using one value.
                require(queryParams.size <= 1) {
                    "Query parameter $param must only be present once in $uriString. To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."
                }

                // A parameter with no value uses its own name as the pattern source.
                currentParam = queryParams.firstOrNull() ?: param

                // Each r_2 match becomes a capture group. For the value "a", a match, then "b",
                // the result is \Qa\E([\s\S]+?)?\Qb\E$.
                var matcher = Regex("\\{(.+?)\\}").find(currentParam)
                val argNames = ArrayList<String>()
                // appendPos marks where literal, unmatched text resumes. Text between matches is
                // escaped so it matches literally.
                var appendPos = 0
                while (matcher != null) {
                    // Build the regex for the query parameter value
                    val argName = matcher.groups[1]!!.value
                    // Save the argument name for this query param
                    argNames.add(argName)

                    // Escape anything between the last match and the current
                    // match
                    if (matcher.range.first > appendPos) {
                        val inputSubstring = currentParam.substring(
                            appendPos,
                            matcher.range.first
                        )
                        currentPattern.append(Regex.escape(inputSubstring))
                    }

                    // The group is lazy and optional, so an argument may be empty and never
                    // swallows the literal text that follows.
                    currentPattern.append("([\\s\\S]+?)?")
                    // range.last is inclusive, hence the +1.
                    appendPos = matcher.range.last + 1
                    matcher = matcher.next()
                }
                // Escape anything after the last match
                if (appendPos < currentParam.length) {
                    val inputSubstring = currentParam.substring(appendPos)
                    currentPattern.append(Regex.escape(inputSubstring))
                }
                // Only the end is anchored here. No start anchor is added.
                currentPattern.append("$")
                // Save the regex that matches this query param, its wildcards kept as wildcards
                argRegex[param] = Pair(currentPattern.toString().replace(".*", "\\E.*\\Q"), argNames)
            }
        }
        argRegex
    }
    1 -> {
        // The privacy policy's FAQ page (77); this version's settings name no other.
        (target as EnterPhoneFragment).viewModel.openPrivacyPolicy()
        Unit
    }
    2 -> {
        val fragment = target as CatalogFragment
        val bannerAdapter = fragment.bannerAdapter
        PagerCallback(fragment, bannerAdapter)
    }
    3 -> {
        val fragment = target as CatalogSubcategoriesFragment
        val onClick = androidx.navigation.internal.n(fragment, 6)
        CatalogCategoryAdapter(fragment.viewModelDelegate::onBannerClick) { onClick(it) }
    }
    4 -> {
        (target as DeliveryListFragment).pickupViewModel.getData()
        Unit
    }
    5 -> {
        SizeTutorialAdapter(ContactSelectedListener(target as ProductSizeTutorialFragment))
    }
    6 -> {
        (target as OrderFragment).context?.let { themeColor(R.attr.colorAccentWarningVariant, it) } ?: -65536
    }
    7 -> {
        (target as ProfileDeletingFragment).viewModel.navigateWith()
        Unit
    }
    8 -> {
        (target as SuccessRateFragment).navigateAfterSuccess()
        Unit
    }
    9 -> {
        (target as StoreListFragment).viewModel.navigateWith()
        Unit
    }
    else -> {
        (target as WishListFragment).viewModel.retryLastLoad()
        Unit
    }
  }
}
