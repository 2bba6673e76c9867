/*
 * Runs one of two actions on the product card fragment, chosen by variant. The result is typed
 * Any?, so the caller must know whether it gets a color Int or Unit.
 */
package com.dornedex.presentation.productcard.screen

import android.graphics.Color
import com.dornedex.R
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.NavigationCommand

// Variant 0 yields the on-surface theme color; any other variant navigates to the catalog.
class ProductCardDefaultsProvider(
	val fragment: ProductCardFragment,
	val variant: Int,
) : Function0<Any?> {

	override fun invoke(): Any? {
		return when (variant) {
			0 -> {
				// Falls back to Color.BLACK when the fragment has no context, for example before
				// it is attached or after it is detached.
				fragment.context?.let { themeColor(R.attr.colorOnSurface, it) } ?: Color.BLACK
			}

			else -> {
				run {
					val viewModel = fragment.viewModel
					viewModel.navigate(
						NavigationCommand.ToCommand(ProductCategoriesDirections())
					)
				}
				// Unit is returned so that the navigation branch still yields a value for the Any?
				// result.
				Unit
			}
		}
	}
}
